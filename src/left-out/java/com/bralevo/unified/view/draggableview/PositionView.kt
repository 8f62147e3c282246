package com.bralevo.unified.view.draggableview

fun from(s: String?): PositionView {
    // Unknown or null values fall back to CENTER.
    return PositionView.entries.firstOrNull { it.value == s } ?: PositionView.CENTER
}
