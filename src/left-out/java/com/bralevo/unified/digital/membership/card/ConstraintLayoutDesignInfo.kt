/*
 * Wraps a Measurer2 as a function object that registers it as the design info provider on any
 * semantics receiver it is given.
 */
package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Exposes the measurer as design info provider through the semantics properties
 */
@SuppressLint("RestrictedApiAndroid")
internal class ConstraintLayoutDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets the provider on the receiver passed in, so the same measurer serves each call.
        receiver.setDesignInfoProvider(measurer)
    }
}
