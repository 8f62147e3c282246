package com.bralevo.unified.gamemanagement.manual

/**
 * Read-only view of a current selection of elements.
 */
interface SelectionManager<T> {
    val selection: List<T>

    fun isSelected(element: T): Boolean
}
