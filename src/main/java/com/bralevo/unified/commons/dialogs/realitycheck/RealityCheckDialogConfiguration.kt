/*
 * Holds a reality-check dialog's id, message and action names, and decides which buttons to show:
 * a button appears when its action is listed or when no actions are given.
 */
package com.bralevo.unified.commons.dialogs.realitycheck

class RealityCheckDialogConfiguration(
    val dialogId: String,
    val message: String,
    val actions: List<String>
) {
    fun hasContinueButton(): Boolean {
        // With actions ["stopgaming"] this returns false while hasStopButton returns true; with an
        // empty list both return true.
        return if (actions.isNotEmpty()) actions.any { it == Action.RESET_ACTION } else true
    }

    fun hasStopButton(): Boolean {
        return if (actions.isNotEmpty()) actions.any { it == Action.STOPGAMING_ACTION } else true
    }

    object Action {
        const val STOPGAMING_ACTION = "stopgaming"
        const val RESET_ACTION = "reset"
    }

    object Behavior {
        const val IMMEDIATE = "immediately"
    }
}
