/*
 * Renders the membership card screen in Compose, either as a centred fixed-size white panel over a
 * transparent tap-to-dismiss area on tablets or as a full-screen Scaffold on phones. Both layouts
 * hand their ConstraintLayout receiver to ScreenContent, which places a close icon, the card, a
 * state-dependent content area, an action button and a bottom text. The content area and the
 * button both follow cardModel.state: the issued state shows ScanQrCode and the wallet button, and
 * the request state shows Benefits and the request button. Button taps are reported through
 * onAction, while the close icon, the bottom text and taps outside the tablet panel send a back
 * press to the activity's dispatcher.
 */
package com.bralevo.unified.membershipcard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.IconBase
import com.bralevo.middle.digitalmembership.MembershipCardState
import com.bralevo.unified.R
import com.bralevo.unified.commons.AndroidUtils

/**
 * Delay in milliseconds before incoming content fades in. With the 1200 ms duration below, the old
 * content fades over 0 to 1200 ms and the new one over 700 to 1900 ms, so the two overlap for 500
 * ms.
 */
const val CONTENT_CONTAINER_ANIMATION_DELAY_DURATION = 700
/**
 * Fade length in milliseconds, shared by every enter and exit tween in the content container and
 * the button container.
 */
const val CONTENT_CONTAINER_ANIMATION_DURATION = 1200
const val MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION = 220

/**
 * Picks the layout from AndroidUtils.isTablet. The caller's modifier goes on the white panel on
 * tablets and on the Scaffold on phones, never on the outer transparent box.
 */
@Composable
fun MembershipCardScreen(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // The owner can be null, and then the safe call makes every back tap on this screen do
    // nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    if (AndroidUtils.isTablet(context)) {
        // Full-size transparent box acting as a scrim: a tap anywhere outside the inner panel
        // dispatches a back press, just like the close icon.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
                .clickable { onBackPressedDispatcher?.onBackPressed() },
            contentAlignment = Alignment.Center
        ) {
            // Fixed 640 dp width with height between 600 and 680 dp, centred in the outer box. The
            // no-op clickable without indication swallows taps on the panel so they do not reach the outer box and
            // close the screen.
            Box(
                modifier = modifier
                    .sizeIn(
                        minWidth = 640.dp,
                        minHeight = 600.dp,
                        maxWidth = 640.dp,
                        maxHeight = 680.dp
                    )
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.phone_20dp_h))
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { },
                contentAlignment = Alignment.Center
            ) {
                // fillMaxHeight comes before verticalScroll, so the scroll viewport takes the
                // panel height and taller content scrolls inside the panel.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                ) {
                    // Passes the ConstraintLayout receiver because ScreenContent creates its
                    // references and constraints in that scope.
                    ScreenContent(cardModel, onAction, this)
                }
            }
        }
    } else {
        // On phones the Scaffold's inner padding is applied and then consumed, so nested
        // inset-aware modifiers do not add the same insets again.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
        ) { innerPadding ->
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .consumeWindowInsets(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Uses the same content and constraints as the tablet branch; only the outer
                // container and the isTablet-based margins differ.
                ScreenContent(cardModel, onAction, this)
            }
        }
    }
}

@Preview(device = Devices.PIXEL)
@Composable
fun MembershipCardScreenPreview() {
}

/**
 * The two AnimatedVisibility blocks use complementary conditions, so ScanQrCode is the target when
 * the card is issued and Benefits otherwise. During a switch both are on screen while one fades
 * out and the other fades in. Both get the same modifier and so the same constraints.
 */
@Composable
fun MembershipContentContainer(cardModel: MembershipCardUiModel, modifier: Modifier = Modifier) {
    // Enters after the 700 ms delay but exits at once. Going from issued back to another state,
    // the QR section therefore fades out while Benefits fades in with no gap.
    AnimatedVisibility(
        visible = cardModel.state is MembershipCardState.CardIssuedState,
        modifier = modifier,
        enter = fadeIn(
            tween(
                durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION,
                delayMillis = CONTENT_CONTAINER_ANIMATION_DELAY_DURATION
            )
        ),
        exit = fadeOut(
            tween(
                durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION,
                delayMillis = 0
            )
        ),
    ) {
        ScanQrCode(cardModel)
    }
    // Has no delay in either direction. On a switch to issued, Benefits fades out over 0 to 1200
    // ms while the QR section fades in over 700 to 1900 ms.
    AnimatedVisibility(
        visible = cardModel.state !is MembershipCardState.CardIssuedState,
        modifier = modifier,
        enter = fadeIn(
            tween(
                durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION,
                delayMillis = 0
            )
        ),
        exit = fadeOut(
            tween(
                durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION,
                delayMillis = 0
            )
        ),
    ) {
        Benefits(cardModel.benefitsConfig)
    }
}

/**
 * Takes the ConstraintLayoutScope as a parameter and applies it with with(). Vertically, the card
 * hangs from the parent top, the text is pinned to the parent bottom, the button sits above the
 * text, and the content area fills the gap between the card and the button.
 */
@Composable
fun ScreenContent(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    constraintLayoutScope: ConstraintLayoutScope
) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val isTablet = AndroidUtils.isTablet(LocalContext.current)
    // On tablets this gives 148.5 dp of horizontal padding per side, 297 dp in total, on top of
    // the constraint margins. On phones it is 0 dp.
    val screenSidePadding by rememberUpdatedState(if (isTablet) (297f / 2).dp else 0.dp)
    val context = LocalContext.current
    // Destructures five references in order. The names only label constraint targets; the card is
    // constrained with logo, for example.
    val (closeBtn, logo, content, runButton, text) = constraintLayoutScope.createRefs()

    with(constraintLayoutScope) {
        IconBase(
            model = cardModel.toasterCloseConfig,
            modifier = Modifier
                .constrainAs(closeBtn) {
                    // The top margin resource is chosen by device type: the 16dp resource on
                    // tablets and the 8dp resource on phones.
                    top.linkTo(
                        anchor = parent.top,
                        margin = dimenResToDp(
                            context, if (isTablet) {
                                R.dimen.phone_16dp_h
                            } else {
                                R.dimen.phone_8dp_h
                            }
                        )
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                }
                .clickable {
                    onBackPressedDispatcher?.onBackPressed()
                }
        )
        // Dimension.fillToConstraints stretches the card between the start and end margins. Its
        // top offset uses the 24dp resource on tablets and the 52dp resource on phones.
        MembershipCard(
            cardModel = cardModel,
            modifier = Modifier
                .padding(horizontal = screenSidePadding)
                .constrainAs(logo) {
                    top.linkTo(
                        anchor = parent.top,
                        margin = dimenResToDp(
                            context, if (isTablet) {
                                R.dimen.phone_24dp_h
                            } else {
                                R.dimen.phone_52dp_h
                            }
                        )
                    )
                    start.linkTo(
                        anchor = parent.start,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    width = Dimension.fillToConstraints
                }
        )
        // Both the top and the bottom are linked, to the card's bottom and the button's top, and
        // the height is fillToConstraints, so the area takes the space between them. verticalBias
        // 0 anchors it at the top of that gap.
        MembershipContentContainer(
            modifier = Modifier
                .padding(horizontal = screenSidePadding)
                .constrainAs(content) {
                    top.linkTo(
                        anchor = logo.bottom,
                        margin = dimenResToDp(context, R.dimen.phone_24dp_h)
                    )
                    start.linkTo(
                        anchor = parent.start,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    bottom.linkTo(
                        anchor = runButton.top
                    )
                    verticalBias = 0f
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            cardModel = cardModel,
        )
        // Has no top link: its position comes from the bottom link to the text above, and its
        // height is fixed by the 40dp resource.
        MembershipButtonContainer(
            cardModel = cardModel,
            onAction = onAction,
            modifier = Modifier
                .padding(horizontal = screenSidePadding)
                .constrainAs(runButton) {
                    start.linkTo(
                        anchor = parent.start,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = dimenResToDp(context, R.dimen.phone_16dp_w)
                    )
                    bottom.linkTo(
                        anchor = text.top,
                        margin = dimenResToDp(context, R.dimen.phone_12dp_h)
                    )
                    width = Dimension.fillToConstraints
                }
                .height(dimensionResource(R.dimen.phone_40dp_h))
        )
        // Centred horizontally by its start and end links and pinned to the parent bottom. The
        // bottom margin uses the 28dp resource on tablets and the 12dp resource on phones.
        MembershipCardText(
            modifier = Modifier
                .constrainAs(text) {
                    bottom.linkTo(
                        anchor = parent.bottom,
                        margin = dimenResToDp(
                            context, if (isTablet) {
                                R.dimen.phone_28dp_h
                            } else {
                                R.dimen.phone_12dp_h
                            }
                        )
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable {
                    onBackPressedDispatcher?.onBackPressed()
                },
            config = cardModel.backToClubConfig
        )
    }
}

/**
 * contentKey maps the request state to 1 and every other state to 2. Changes inside one kind, such
 * as isLoading flipping, recompose the button in place, and only a change of kind runs the delayed
 * crossfade.
 */
@Composable
internal fun MembershipButtonContainer(
    cardModel: MembershipCardUiModel, onAction: (MembershipCardActions) -> Unit, modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = cardModel.state,
        modifier = modifier,
        transitionSpec = {
            fadeIn(
                tween(
                    durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION,
                    delayMillis = CONTENT_CONTAINER_ANIMATION_DELAY_DURATION
                )
            ) togetherWith fadeOut(
                tween(durationMillis = CONTENT_CONTAINER_ANIMATION_DURATION)
            )
        },
        contentKey = {
            if (it is MembershipCardState.CardRequestState) 1 else 2
        },
        label = "MembershipButtonContainerAnimatedContent"
    ) { state ->
        when (state) {
            is MembershipCardState.CardRequestState -> {
                // The button is disabled while state.isLoading is true, so taps during a load send
                // no further RequestCardAction.
                BaseButton(
                    modifier = Modifier.fillMaxWidth(),
                    config = cardModel.requestClubConfig,
                    enabled = !state.isLoading,
                    onClick = { onAction(MembershipCardActions.RequestCardAction) },
                    content = { RequestClubButtonContent(cardModel) }
                )
            }

            is MembershipCardState.CardIssuedState -> {
                // Sends AddToWalletAction, and its label comes from AddToWalletButtonContent using
                // the same cardModel.
                BaseButton(
                    modifier = Modifier.fillMaxWidth(),
                    config = cardModel.addToWalletConfig,
                    onClick = { onAction(MembershipCardActions.AddToWalletAction) },
                    content = { AddToWalletButtonContent(cardModel) }
                )
                if (!cardModel.addToWalletConfig.viewConfig.isVisible) {
                    Box(
                        modifier = Modifier,
                        contentAlignment = Alignment.TopStart
                    ) {

                    }
                }
            }
        }
    }
}
