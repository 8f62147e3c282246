package com.bralevo.unified.digital.membership.card

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.commons.AndroidUtils

/**
 * ConstraintLayoutHelpersContent composes the content and notifies
 * when the ConstraintLayout helpers changed
 */
@SuppressLint("RestrictedApiAndroid")
@Composable
internal fun ConstraintLayoutHelpersContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    cardModel: MembershipCardUiModel,
    onAction: (String) -> Unit,
    debugButtonFactory: DebugButtonFactory?
) {
    // Mark the content as changed so that the measurement reads the new ConstraintSet.
    contentTracker.value = Unit

    // Record the previous hash to determine if there were changes.
    val previousHash = scope.helpersHashCode

    // Reset all the containers so that we can collect the new content.
    scope.reset()
    // Both layouts are composed after reset so helpersHashCode reflects only the helpers from this
    // pass.
    if (rememberUpdatedState(AndroidUtils.isTablet(LocalContext.current)).value) {
        ScreenContentTablet(cardModel, onAction, debugButtonFactory, scope)
    } else {
        ScreenContent(cardModel, onAction, debugButtonFactory, scope)
    }

    // Check whether the helpers changed.
    if (scope.helpersHashCode != previousHash) {
        // Side effect: Notify that the helpers changed
        SideEffect(onHelpersChanged)
    }
}
