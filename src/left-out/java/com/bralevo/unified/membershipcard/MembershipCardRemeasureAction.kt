/*
 * Requests a remeasure: flipping the boolean invalidates any measure pass that reads it, and the
 * constraint set is flagged as known dirty.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.runtime.MutableState

class MembershipCardRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.ConstraintSetForInlineDsl,
) : (() -> Unit) {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
