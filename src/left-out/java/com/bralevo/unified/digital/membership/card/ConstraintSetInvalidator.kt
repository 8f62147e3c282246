package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/** Requests a new measurement of the ConstraintLayout and marks the constraint set as dirty */
@SuppressLint("RestrictedApiAndroid")
internal class ConstraintSetInvalidator(
    private val remeasureRequester: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // We do this to notify that the state has changed and we need a re-layout.
        remeasureRequester.value = !remeasureRequester.value
        // Marks the set dirty so the next measurement rebuilds the constraints instead of reusing
        // cached ones.
        constraintSet.knownDirty = true
    }
}
