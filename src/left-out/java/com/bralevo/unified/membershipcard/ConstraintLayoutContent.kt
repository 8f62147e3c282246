package com.bralevo.unified.membershipcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Wrapper around the ScreenContent to listen for the ConstraintLayout's invalidations.
 */
internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet?>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cardModel: MembershipCardUiModel,
    private val onAction: (model: MembershipCardUiAction) -> Unit
) {

    /**
     * Composable body that records each recomposition, rebuilds the constraint set from the scope,
     * and either seeds the start and end states or sends a changed set through the channel.
     */
    @Composable
    operator fun invoke() {
        // Each time we re-compose the content, indicate it.
        contentTracker.value = Unit
        // Track only the first composition, since the source remains Content afterwards.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Ensure we start invoking the content in an empty constraints scope.
        scope.reset()
        // Runs the screen content against the freshly reset scope so its constraints DSL calls
        // populate the scope again from blank.
        ScreenContent(cardModel, onAction, scope)

        // Keyed on scope and channel, so the lambda is kept across recompositions and only rebuilt
        // when either of them changes.
        val rawConstraintSet = remember(scope, channel) {
            {
                // Apply the stateful changes applied by the constraints DSL to a blank constraint set.
                val raw = RawConstraintSet(scope.containerObject.clone())

                // If both sets were already processed, we have a change!
                if (start.value != null && end.value != null) {
                    // trySend does not suspend; if the channel cannot accept the set, the result
                    // is dropped without an error.
                    channel.trySend(raw)
                } else {
                    // First initialization: neither state has been set yet.
                    // Just set the two values to the initial state.
                    start.value = raw
                    // Start and end hold the same set at first, so there is no transition until a
                    // later change arrives via the channel.
                    end.value = start.value
                }

                // SideEffect expects a lambda returning Unit; this gives the block that return
                // type.
                Unit
            }
        }

        // SideEffect to ensure it is invoked during every recomposition.
        SideEffect(rawConstraintSet)
    }
}
