/*
 * Snapshots scope's container into a RawConstraintSet. While start or end is null, both are seeded
 * with the same set; afterwards each snapshot is pushed to channel with trySend, which does not
 * suspend.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

import kotlin.jvm.internal.Lambda

public class PasskeyEnrollmentViewKtPasskeyEnrollmentViewInlinedConstraintLayout11(
    val scope: ConstraintLayoutScope,
    val start: MutableState<ConstraintSet?>,
    val end: MutableState<ConstraintSet?>,
    val channel: Channel<ConstraintSet>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Assigning from start.value leaves start and end sharing a single instance.
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
