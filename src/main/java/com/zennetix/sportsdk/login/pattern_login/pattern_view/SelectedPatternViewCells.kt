/*
 * An ordered list of the PatternPoints chosen in one gesture, whose positions join into the pin.
 * add marks points SELECTED, and empty returns them to UNSELECTED and starts a fresh list.
 */
package com.zennetix.sportsdk.login.pattern_login.pattern_view

data class SelectedPatternViewCells(var cells: ArrayList<PatternPoint> = ArrayList()) {

    /**
     * Points 1, 5 and 9 give "159".
     */
    val asPin: Pin
        get() = cells.map { it.position }.joinToString(separator = "")

    val selectionInProgress: Boolean
        get() = cells.size > 0

    fun withNewState(state: PatternPointState) {
        cells.forEach { it.state = state }
    }

    fun add(point: PatternPoint) {
        // Skips a point already in the pattern, leaving the order and its state unchanged.
        if (point.isAlreadyInPattern()) return
        point.state = PatternPointState.SELECTED
        cells.add(point)
    }

    fun empty() {
        withNewState(PatternPointState.UNSELECTED)
        // States are reset before replacing the list, since the old points are unreachable from
        // here afterwards.
        cells = ArrayList()
    }
}
