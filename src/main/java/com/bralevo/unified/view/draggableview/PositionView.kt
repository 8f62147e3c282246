/*
 * Maps a style position string to a PositionView by its value, giving CENTER for null or unknown
 * strings.
 */
package com.bralevo.unified.view.draggableview

fun from(s: String?): PositionView {
    return PositionView.entries.firstOrNull { it.value == s } ?: PositionView.CENTER
}

enum class PositionView(val value: String) {
    START("start"),
    END("end"),
    TOP("top"),
    BOTTOM("bottom"),
    CENTER("center"),
    PERCENT("percent")
}
