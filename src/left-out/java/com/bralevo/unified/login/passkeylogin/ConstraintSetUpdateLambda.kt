/*
 * Publishes the layout constraints built in a ConstraintLayoutScope. Each call wraps a clone of
 * the scope's container object in a new RawConstraintSet. While start or end is still null, it
 * fills both with that same set. Once both are set, each later set goes to the channel through
 * trySend instead.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdateLambda(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newSet = RawConstraintSet(scope.containerObject.clone())

        if (start.value != null && end.value != null) {
            channel.trySend(newSet)
        } else {
            start.value = newSet
            end.value = start.value
        }
    }
}
