/*
 * Tracks selected items in an insertion-ordered list, exposed as a live read-only view; membership
 * uses equals.
 */
package com.bralevo.unified.gamemanagement.manual

/**
 * Default implementation of SelectionManager which simply uses ArrayList for storing selected items.
 */
class DefaultSelectionManager<T> : SelectionManager<T> {
    val selected: MutableList<T> = ArrayList()

    override val selection: List<T>
        get() = selected

    override fun isSelected(game: T): Boolean {
        return selected.contains(game)
    }

    /**
     * No duplicate check: selecting twice stores two entries, and one deselect removes only one of
     * them.
     */
    fun select(game: T) {
        selected.add(game)
    }

    fun deselect(game: T) {
        selected.remove(game)
    }

    fun clearSelection() {
        selected.clear()
    }

    fun hasSelection(): Boolean {
        return selected.isNotEmpty()
    }

    /**
     * Replaces the whole selection; a null argument throws only after clearing, leaving the
     * selection empty.
     */
    fun selectAll(selection: List<T>?) {
        selected.clear()
        selected.addAll(selection!!)
    }
}
