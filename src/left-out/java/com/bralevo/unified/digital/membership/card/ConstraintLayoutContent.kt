package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.commons.AndroidUtils
import kotlinx.coroutines.channels.Channel

@SuppressLint("RestrictedApiAndroid")
@Composable
internal fun ConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    cardModel: MembershipCardUiModel,
    onAction: (String) -> Unit,
    debugButtonFactory: DebugButtonFactory?
) {
    // Mark the content as changed so that the measurement reads the new ConstraintSet.
    contentTracker.value = Unit

    // Set composition source if not yet set
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    // Reset the containers to capture the new items from the content.
    scope.reset()
    // Tablet and phone layouts register different items in the scope, so the choice must run after
    // reset and before the container is cloned.
    if (rememberUpdatedState(AndroidUtils.isTablet(LocalContext.current)).value) {
        ScreenContentTablet(cardModel, onAction, debugButtonFactory, scope)
    } else {
        ScreenContent(cardModel, onAction, debugButtonFactory, scope)
    }

    // Side effect: Clone the current container; seed start/end on the first pass,
    // otherwise forward the ConstraintSet on the channel.
    SideEffect {
        // Clone the container so later resets of scope do not change a set already handed out.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass both start and end get the same set, so there is nothing to animate;
        // later passes go through the channel instead.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the set, this pass is not
            // forwarded.
            channel.trySend(constraintSet)
        }
    }
}
