/*
 * Recomposes the card's constraint content and records the resulting constraint sets. The first
 * applied pass seeds both start and end. Every later pass pushes its new set into the channel, so
 * the order of passes decides which path a set takes.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class MembershipCardConstraintSync(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cardModel: MembershipCardUiModel,
    private val onAction: (MembershipCardAction) -> Unit,
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // Any reader of this state, such as a measure policy, is invalidated each time this
        // content recomposes.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, so a source that is already set is left as
        // it is.
        if (compositionSource.value == androidx.constraintlayout.compose.CompositionSource.Unknown) {
            compositionSource.value = androidx.constraintlayout.compose.CompositionSource.Content
        }
        scope.reset()
        ScreenContent(cardModel, onAction, scope)
        androidx.compose.runtime.SideEffect {
            val cSet = androidx.constraintlayout.compose.RawConstraintSet(
                scope.containerObject.clone(),
            )
            // The first pass seeds both sets; later passes push the new set to the channel.
            if (start.value == null || end.value == null) {
                start.value = cSet
                // After seeding, end takes start's value, so both hold the same set.
                end.value = start.value
            } else {
                // trySend never suspends. If the channel cannot accept the set, the failure result
                // is ignored and that set is dropped.
                channel.trySend(cSet)
            }
        }
    }
}
