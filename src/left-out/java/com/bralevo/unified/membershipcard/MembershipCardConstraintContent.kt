/*
 * Recomposes the card's ConstraintLayout content. It first writes the tracker state, resets the
 * scope, and lets ScreenContent declare the constraints again. Then it compares the helper hash
 * codes from before and after.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class MembershipCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val cardModel: MembershipCardUiModel,
    private val onAction: (MembershipCardAction) -> Unit,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        ScreenContent(cardModel, onAction, scope)
        // SideEffect runs the callback only after this composition is applied. It fires only when
        // ScreenContent changed the helpers.
        if (scope.helpersHashCode != helpersHashCode) {
            androidx.compose.runtime.SideEffect(onHelpersChanged)
        }
    }
}
