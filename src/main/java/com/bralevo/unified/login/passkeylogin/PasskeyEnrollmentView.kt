/*
 * Renders a passkey enrollment screen in Compose from a PasskeyEnrollmentUIState. A scrollable
 * column shows a logo, a title, a subtitle and an optional benefits panel, above two full-width
 * buttons. The ConstraintLayout stacks from the bottom up: the skip button sits on the parent
 * bottom, the continue button sits on the skip button, and the scroll area fills the space between
 * the parent top and the continue button. Clicks go to the callbacks the caller supplies, and
 * every style and label comes from the state's configs.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.bralevo.unified.login.passkeylogin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyBenefitConfig
import com.bralevo.core.model.ui.config.passkeylogin.PasskeyEnrollmentConfigs
import com.bralevo.core.model.ui.passkeylogin.PasskeyEnrollmentUIState
import com.bralevo.core.model.ui.passkeylogin.UiState
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.TextBase

@Composable
fun PasskeyEnrollmentView(
    screenUiState: PasskeyEnrollmentUIState,
    onContinueClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keep the content above the system navigation bar
    val bottomInset = with(LocalDensity.current) {
        // getBottom returns pixels for the current density, and toDp converts them so they can be
        // used as padding. Because the value is passed as vertical padding, the same inset is
        // applied at the top as well as the bottom.
        WindowInsets.systemBars.getBottom(this).toDp()
    }

    ConstraintLayout(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = bottomInset
            )
    ) {
        // Only the skip button is tied to the parent bottom; the other two references are placed
        // relative to it through the chain built by the constraint helpers below.
        val (scroll, continueButton, skipButton) = createRefs()

        // rememberScrollState keeps the scroll position across recompositions, for example when
        // the enrollment state changes.
        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .constrainAs(scroll) {
                    scrollConstraints(continueButton = continueButton)
                }
        ) {
            PasskeyEnrollmentInfo(modifier = Modifier, configs = screenUiState.configs)
        }

        BaseButton(
            config = screenUiState.configs.continueButtonConfig,
            enabled = screenUiState.passkeyEnrollmentState != UiState.InProgress,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .constrainAs(continueButton) {
                    continueButtonConstraints(skipButton = skipButton)
                },
            onClick = onContinueClick
        ) {
            continueButtonText(state = screenUiState)
        }

        // Skip passes no enabled argument, so unlike continue it does not depend on
        // passkeyEnrollmentState.
        BaseButton(
            config = screenUiState.configs.skipButtonConfig,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 40.dp)
                .constrainAs(skipButton) {
                    skipButtonConstraints()
                },
            onClick = onDismissRequest
        ) {
            skipButtonText(state = screenUiState)
        }
    }
}

@Composable
fun PasskeyEnrollmentInfo(
    modifier: Modifier = Modifier,
    configs: PasskeyEnrollmentConfigs,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconBase(
            configs.imageLogoConfig,
            Modifier
                .size(100.dp)
                .semantics { invisibleToUser() },
        )
        Spacer(Modifier.height(16.dp))
        TextBase(Modifier.fillMaxWidth(), configs.titleLabelConfig)
        Spacer(Modifier.height(8.dp))
        TextBase(Modifier.fillMaxWidth(), configs.subtitleLabelConfig)
        Spacer(Modifier.height(24.dp))

        // When the list is empty, the clipped, shaded panel is skipped entirely, so no empty box
        // is drawn.
        if (configs.benefitsOrderedContent.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .clip(configs.benefitsViewConfig.shape.makeShape())
                    .background(configs.benefitsViewConfig.brushBg)
                    .padding(24.dp)
            ) {
                // The index drives the spacer check; with three benefits, spacers follow indices 0
                // and 1 only.
                configs.benefitsOrderedContent.forEachIndexed { index, benefit ->
                    PasskeyBenefitItemView(
                        benefit,
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    )
                    // Space only between items, not after the last one
                    if (index < configs.benefitsOrderedContent.size - 1) {
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun PasskeyBenefitItemView(
    config: PasskeyBenefitConfig,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // The icon sits at the top left, the title starts at the icon's end, and the text sits
        // under the title, sharing its start and end.
        val (icon, title, text) = createRefs()

        IconBase(
            config.imageViewStyle,
            Modifier
                .padding(top = 8.dp)
                .size(24.dp)
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .semantics { invisibleToUser() },
        )

        TextBase(
            Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(icon.end)
                end.linkTo(parent.end)
                // fillToConstraints stretches the title from the icon's end to the parent's end,
                // so a long title wraps inside that span.
                width = Dimension.fillToConstraints
            },
            config.titleLabelStyle,
            alignment = Alignment.TopStart,
        )

        TextBase(
            Modifier.constrainAs(text) {
                // Reusing the title's start and end keeps the body text in the same column as the
                // title.
                top.linkTo(title.bottom)
                start.linkTo(title.start)
                end.linkTo(title.end)
                width = Dimension.fillToConstraints
            },
            config.textLabelStyle,
            alignment = Alignment.TopStart,
        )
    }
}

// The skip button is pinned to the bottom, the continue button sits on it and the scroll area
// takes its content's height, at most what is left above (the layout wraps its content, in which
// fillToConstraints left the scroll area no height).
private fun ConstrainScope.scrollConstraints(continueButton: ConstrainedLayoutReference) {
    top.linkTo(parent.top)
    bottom.linkTo(continueButton.top)
    height = Dimension.preferredWrapContent
}

private fun ConstrainScope.continueButtonConstraints(skipButton: ConstrainedLayoutReference) {
    // With no top link, the continue button's position depends only on where the skip button ends
    // up.
    bottom.linkTo(skipButton.top)
}

private fun ConstrainScope.skipButtonConstraints() {
    // This is the chain's only tie to the parent bottom; moving it shifts both buttons and shrinks
    // or grows the scroll area.
    bottom.linkTo(parent.bottom)
}

/**
 * The label style is read from the same continueButtonConfig that the button itself receives as
 * its config.
 */
@Composable
private fun continueButtonText(state: PasskeyEnrollmentUIState) =
    TextBase(config = state.configs.continueButtonConfig.textLabelConfig)

/**
 * Like the continue label, the text comes only from configs; the enrollment state does not change
 * it.
 */
@Composable
private fun skipButtonText(state: PasskeyEnrollmentUIState) =
    TextBase(config = state.configs.skipButtonConfig.textLabelConfig)
