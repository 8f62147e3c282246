/*
 * Lays out the passkey enrollment screen as a callable composable inside a ConstraintLayout scope:
 * a scrollable info column on top, then a continue button, then a skip button pinned to the
 * bottom. Each invocation writes contentTracker, tags the composition source and rebuilds all
 * constraints from a reset scope. The UI state supplies every button and text config, and a
 * remembered side effect is handed the scope, start, end and channel.
 */
package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bralevo.core.model.ui.passkeylogin.PasskeyEnrollmentUIState
import com.bralevo.core.model.ui.passkeylogin.UiState
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import kotlinx.coroutines.channels.Channel

internal class PasskeyEnrollmentContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val screenUiState: PasskeyEnrollmentUIState,
    private val onContinueClick: () -> Unit,
    private val onDismissRequest: () -> Unit,
) : (@Composable () -> Unit) {

    override fun invoke(
    ): Unit = with(scope) {

        contentTracker.value = Unit
        // Only a source still Unknown is marked as Content; a value set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }


        // Resets the scope before createRefs so each pass builds fresh constraints instead of
        // adding to the previous pass's.
        reset()

        val (infoRef, continueBtnRef, skipBtnRef) = createRefs()
        val infoScrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(infoScrollState)
                .constrainAs(infoRef) {
                    linkTo(parent.start, parent.end)
                    // The column ends 24dp above the continue button; preferredWrapContent makes
                    // it as tall as its content but no taller than that space, and verticalScroll
                    // lets longer info scroll.
                    linkTo(top = parent.top, bottom = continueBtnRef.top, bottomMargin = 24.dp)
                    height = Dimension.preferredWrapContent

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PasskeyEnrollmentInfo(Modifier, configs = screenUiState.configs)
        }

        BaseButton(
            onClick = onContinueClick,
            enabled = screenUiState.passkeyEnrollmentState != UiState.InProgress,
            buttonConfig = screenUiState.configs.continueButtonConfig,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .constrainAs(continueBtnRef) {
                    linkTo(parent.start, parent.end)
                    // The chain is built bottom up: skip sits on the parent bottom and continue
                    // 8dp above it.
                    bottom.linkTo(skipBtnRef.top, margin = 8.dp)
                }
        ) {
            BaseText(
                modifier = Modifier.wrapContentWidth(),
                textConfig = screenUiState.configs.continueButtonConfig.textLabelConfig.textConfig
            )
        }

        BaseButton(
            onClick = onDismissRequest,
            buttonConfig = screenUiState.configs.skipButtonConfig,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .constrainAs(skipBtnRef) {
                    linkTo(parent.start, parent.end)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            BaseText(
                modifier = Modifier.wrapContentWidth(),
                textConfig = screenUiState.configs.skipButtonConfig.textLabelConfig.textConfig
            )
        }
        // Keyed on scope and channel, the same side-effect object survives recompositions and is
        // rebuilt only when one of them changes; start and end are not keys.
        SideEffect(remember(scope, channel) {
            PasskeyEnrollmentSideEffect(scope, start, end, channel)
        })
    }
}
