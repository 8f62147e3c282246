/*
 * Renders the membership card screen and switches between a card-request layout and an issued-card
 * layout based on MembershipCardState. MembershipCardScreen builds a scaffold with a scrolling
 * ConstraintLayout and hands its scope to ScreenContent on phones or ScreenContentTablet on
 * tablets, choosing with AndroidUtils.isTablet. Both layouts place the same parts: a close icon,
 * the card, MembershipContentContainer, MembershipButtonContainer and a back text. The two
 * containers read only cardModel. They cross-fade between the request button with benefits and the
 * wallet button with the QR code and user details. Button taps go out through onAction, while the
 * close icon and back text call the back dispatcher directly.
 */
package com.bralevo.unified.digital.membership.card

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bralevo.core.model.ui.config.TextConfig
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardState
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.BaseButton
import com.bralevo.core.ui.common.BaseText
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R as UnifiedApp

/**
 * Shows the request-club button before issue and the add-to-wallet button after issue, and reports
 * taps as MembershipCardActions through onAction.
 */
@Composable
fun MembershipButtonContainer(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // The content key maps every CardRequestState to 1 and any other state to 2. A change only in
    // isLoading therefore updates the button in place without a fade. With
    // buttonContainerTransitionKey, the old button fades out over 0 to 1200 ms and the new one
    // fades in over 700 to 1900 ms, so both are partly visible between 700 and 1200 ms.
    AnimatedContent(
        targetState = cardModel.state,
        modifier = modifier,
        transitionSpec = buttonContainerTransitionKey,
        contentKey = buttonContainerContentKey,
        label = "MembershipButtonContainerAnimatedContent"
    ) { targetState ->
        when (targetState) {
            is MembershipCardState.CardRequestState -> BaseButton(
                modifier = Modifier.fillMaxWidth(),
                config = cardModel.requestClubConfig,
                enabled = !targetState.isLoading,
                onClick = { onAction(MembershipCardActions.RequestCardAction.INSTANCE) }
            ) {
                // Keyed by the label's text alone, so the label fades only when its string
                // changes. If only other TextConfig fields change, the label redraws in place.
                AnimatedContent(
                    targetState = cardModel.requestClubConfig.textConfig, label = "requestClubConfigAnimatedContent",
                    transitionSpec = requestClubTransitionKey,
                    contentAlignment = Alignment.Center,
                    contentKey = requestClubContentKey
                ) {
                        // Uses the lambda's own config rather than cardModel's, so the outgoing
                        // label keeps its old text while it fades out.
                        BaseText(config = it)
                }
            }

            is MembershipCardState.CardIssuedState -> {
                // Tapping sends AddToWalletAction. The icon and text inside are sized from the
                // addToWalletConfig sub-configs.
                BaseButton(
                    modifier = Modifier.fillMaxWidth(),
                    config = cardModel.addToWalletConfig,
                    onClick = { onAction(MembershipCardActions.AddToWalletAction.INSTANCE) }
                ) {
                    // The context is needed to turn dimension resources into dp values for the
                    // icon size and the spacer.
                    val context = LocalContext.current
                    IconBase(
                        imageConfig = cardModel.addToWalletConfig.leftIconConfig, modifier = Modifier
                            .size(context.dimenResToDp(UnifiedApp.dimen.phone_32dp_h))
                    )
                    Spacer(modifier = Modifier.size(context.dimenResToDp(UnifiedApp.dimen.phone_12dp_w)))
                    BaseText(config = cardModel.addToWalletConfig.textConfig)
                }
                if (!cardModel.addToWalletConfig.viewConfig.isVisible)
                    Box(modifier = Modifier) {

                    }
            }
        }
    }
}

// Switch animation between the request club and add to wallet buttons
private val buttonContainerTransitionKey: AnimatedContentTransitionScope<MembershipCardState>.() -> ContentTransform =
    {
        fadeIn(animationSpec = tween(durationMillis = 1200, delayMillis = 700))
            .togetherWith(
                fadeOut(
                    animationSpec = tween(
                        durationMillis = 1200,
                        delayMillis = 0
                    )
                )
            )
    }
/**
 * Only two keys exist, so AnimatedContent treats all non-request states as one piece of content.
 */
private val buttonContainerContentKey: (MembershipCardState) -> Any = {
    if (it is MembershipCardState.CardRequestState) 1 else 2
}

// Request club button label animation
private val requestClubTransitionKey:
            AnimatedContentTransitionScope<TextConfig>.() -> ContentTransform = {
    fadeIn(
        animationSpec = tween(
            durationMillis = MembershipCardConstants.MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION, delayMillis = 0
        )
    ).togetherWith(
        fadeOut(
            animationSpec = tween(
                durationMillis = MembershipCardConstants.MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION, delayMillis = 0
            )
        )
    )
}
/**
 * Compared by text only, so two TextConfigs with equal text count as the same content.
 */
private val requestClubContentKey: (TextConfig) -> Any = { it.text }

/**
 * Stacks two AnimatedVisibility blocks with opposite conditions, so exactly one targets being
 * visible at any time. Both get the same modifier, so in ScreenContent both sit in the same
 * constrained slot and overlap while one fades out and the other fades in.
 */
@Composable
fun MembershipContentContainer(
    cardModel: MembershipCardUiModel,
    modifier: Modifier = Modifier,
) {

    // The issued content waits CONTENT_CONTAINER_ANIMATION_DELAY_DURATION before fading in, while
    // its exit has no delay, which gives the outgoing benefits a head start.
    AnimatedVisibility(
        visible = cardModel.state is MembershipCardState.CardIssuedState,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = MembershipCardConstants.CONTENT_CONTAINER_ANIMATION_DURATION,
                delayMillis = MembershipCardConstants.CONTENT_CONTAINER_ANIMATION_DELAY_DURATION
            )
        ),
        exit = fadeOut(animationSpec = tween(durationMillis = MembershipCardConstants.CONTENT_CONTAINER_ANIMATION_DURATION, delayMillis = 0)),
        modifier = modifier
    ) {
                    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                        QrCode(cardModel, Modifier.fillMaxWidth())
                        // User details and their 16 dp gap appear only when displayUserDetails is
                        // true; otherwise the QR code is the only child.
                        if (cardModel.displayUserDetails){
                            Spacer(modifier = Modifier.size(16.dp))
                            MembershipUserDetails(modifier = Modifier.fillMaxWidth(), config = cardModel.userDetailsConfig)
                        }
                    }
    }

    // Visible for every state other than CardIssuedState, including a request that is still
    // loading.
    AnimatedVisibility(
        visible = cardModel.state !is MembershipCardState.CardIssuedState,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = MembershipCardConstants.CONTENT_CONTAINER_ANIMATION_DURATION, delayMillis = 0
            )
        ),
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = MembershipCardConstants.CONTENT_CONTAINER_ANIMATION_DURATION, delayMillis = 0
            )
        ),
        modifier = modifier
    ) {
        Benefits(benefitsConfig = cardModel.benefitsConfig)
    }

}

/**
 * Entry composable for the screen. It sets a white full-size scaffold and delegates the layout to
 * the phone or tablet variant.
 */
@Composable
fun MembershipCardScreen(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    debugButtonFactory: DebugButtonFactory,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color.White),
    ) { innerPadding ->

        val scroll = rememberScrollState()
        // Applies the scaffold padding and then consumes those insets, so children do not apply
        // them again. verticalScroll lets content taller than the window scroll.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding)
                .verticalScroll(scroll)
                .background(color = Color.White)
        ) {
            // Passes this ConstraintLayout scope down, so either variant creates its references
            // and constraints inside this one layout.
            val twoPane: Boolean by rememberUpdatedState(newValue = AndroidUtils.isTablet(LocalContext.current))
            // Tablets use a centered column, phones a constrained layout
            if (twoPane) ScreenContentTablet(cardModel, onAction, debugButtonFactory, this)
            else ScreenContent(cardModel, onAction, debugButtonFactory, this)
        }

    }
}

/**
 * Phone layout. It places each element with constraints, anchoring the card from the top and the
 * back text from the bottom, and lets the content fill the gap between card and button.
 */
@Composable
fun ScreenContent(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    debugButtonFactory: DebugButtonFactory,
    constraintLayoutScope: ConstraintLayoutScope
) {
    // Null when no owner is provided. The safe calls below then make the close icon and back text
    // do nothing on tap.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // MembershipCardScreen calls this only when isTablet is false, so on that path twoPane is
    // false and the phone branch of each margin applies, for example phone_8dp_h for the close
    // icon.
    val twoPane: Boolean by rememberUpdatedState(newValue = AndroidUtils.isTablet(LocalContext.current))
    with(constraintLayoutScope) {
        // Six references, one per constrained child. toolbarTitle is used only when the title is
        // shown.
        val (toolbarClose, toolbarTitle, card, content, button, toolbarBack) = createRefs()
        val context = LocalContext.current
        IconBase(
            imageConfig = cardModel.toasterCloseConfig,
            modifier = Modifier
                .constrainAs(toolbarClose) {
                    top.linkTo(parent.top, margin = context.dimenResToDp(if (twoPane) UnifiedApp.dimen.phone_16dp_h else UnifiedApp.dimen.phone_8dp_h))
                    end.linkTo(parent.end, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                }
                .clickable { onBackPressedDispatcher?.onBackPressed() })
        // The title is composed only when user details are displayed. The card's top margin below
        // grows in that case so the card clears the title.
        if (cardModel.displayUserDetails)
            MembershipCardText(modifier = Modifier.constrainAs(toolbarTitle) {
                top.linkTo(
                    parent.top, margin = context.dimenResToDp(if (twoPane) UnifiedApp.dimen.phone_24dp_h else UnifiedApp.dimen.phone_36dp_h)
                )
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
                config = cardModel.screenTitle
            )

        MembershipCard(cardModel = cardModel, modifier = Modifier
            .constrainAs(card) {
                // Margin chosen by two flags. On a phone with user details it is phone_78dp_h;
                // without them it is phone_52dp_h.
                top.linkTo(
                    parent.top, margin = if (cardModel.displayUserDetails) context.dimenResToDp(
                        if (twoPane) UnifiedApp.dimen.phone_66dp_h
                        else UnifiedApp.dimen.phone_78dp_h
                    ) else context.dimenResToDp(
                        if (twoPane) UnifiedApp.dimen.phone_24dp_h
                        else UnifiedApp.dimen.phone_52dp_h
                    )
                )
                start.linkTo(parent.start, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                end.linkTo(parent.end, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                // Stretches the card between the two phone_16dp_w margins instead of using its own
                // width.
                width = Dimension.fillToConstraints
            }
        )

        // The content fills the space from phone_24dp_h below the card down to the button's top.
        MembershipContentContainer(cardModel = cardModel, modifier = Modifier
            .constrainAs(content) {
                top.linkTo(card.bottom, margin = context.dimenResToDp(UnifiedApp.dimen.phone_24dp_h))
                start.linkTo(parent.start, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                end.linkTo(parent.end, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                bottom.linkTo(button.top)
                // A bias of 0 keeps the content at the top of its slot when it is shorter than the
                // space available.
                verticalBias = 0.0f

                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            .membershipWidth(twoPane))

        // The button sits phone_12dp_h above the back text and has a fixed phone_40dp_h height.
        // That makes the bottom part a stack built upward from the parent's bottom.
        MembershipButtonContainer(cardModel = cardModel,
            onAction = onAction,
            modifier = Modifier
                .constrainAs(button) {
                    start.linkTo(parent.start, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                    end.linkTo(parent.end, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                    bottom.linkTo(toolbarBack.top, margin = context.dimenResToDp(UnifiedApp.dimen.phone_12dp_h))

                    width = Dimension.fillToConstraints
                }
                .membershipWidth(twoPane)
                .height(dimensionResource(UnifiedApp.dimen.phone_40dp_h))
        )
        // The back text is anchored to the parent bottom and tapped like the close icon. Its
        // bottom margin picks phone_12dp_h on this phone path.
        MembershipCardText(
            modifier = Modifier
                .constrainAs(toolbarBack) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(
                        parent.bottom, margin = context.dimenResToDp(if (twoPane) UnifiedApp.dimen.phone_28dp_h else UnifiedApp.dimen.phone_12dp_h)
                    )
                }
                .clickable { onBackPressedDispatcher?.onBackPressed() },
            config = cardModel.backToClubConfig
        )
    }
}

/**
 * Tablet layout. Only the close icon uses its own constraint; all other parts go into one Column
 * centered in the parent.
 */
@Composable
fun ScreenContentTablet(
    cardModel: MembershipCardUiModel,
    onAction: (MembershipCardActions) -> Unit,
    debugButtonFactory: DebugButtonFactory,
    constraintLayoutScope: ConstraintLayoutScope
) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // This variant is reached only when isTablet is true, so twoPane is true and the close icon
    // gets the phone_16dp_h top margin.
    val twoPane: Boolean by rememberUpdatedState(newValue = AndroidUtils.isTablet(LocalContext.current))
    with(constraintLayoutScope) {
        val (toolbarClose, toolbarTitle) = createRefs()
        val context = LocalContext.current
        IconBase(
            imageConfig = cardModel.toasterCloseConfig,
            modifier = Modifier
                .constrainAs(toolbarClose) {
                    top.linkTo(parent.top, margin = context.dimenResToDp(if (twoPane) UnifiedApp.dimen.phone_16dp_h else UnifiedApp.dimen.phone_8dp_h))
                    end.linkTo(parent.end, margin = context.dimenResToDp(UnifiedApp.dimen.phone_16dp_w))
                }
                .clickable { onBackPressedDispatcher?.onBackPressed() })

        // Linking all four sides to the parent centers the column both ways, and
        // Arrangement.Center centers its children vertically as well.
        Column(modifier = Modifier.constrainAs(toolbarTitle) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            // Title and its 16 dp gap appear only when user details are displayed, as in the phone
            // layout.
            if (cardModel.displayUserDetails) {
                MembershipCardText(modifier = Modifier, config = cardModel.screenTitle)
                Spacer(modifier = Modifier.size(16.dp))
            }
            // With no width constraint here, the card takes its own size rather than stretching to
            // side margins.
            MembershipCard(cardModel = cardModel, modifier = Modifier)
            Spacer(modifier = Modifier.size(16.dp))

            // Unlike the phone path, the content has no fill-to-constraints slot. Its height is
            // its own, and its width comes only from membershipWidth(true).
            MembershipContentContainer(
                cardModel = cardModel, modifier = Modifier
                    .membershipWidth(twoPane)
            )
            Spacer(modifier = Modifier.size(24.dp))

            MembershipButtonContainer(
                cardModel = cardModel,
                onAction = onAction,
                modifier = Modifier
                    .membershipWidth(twoPane)
                    .height(dimensionResource(UnifiedApp.dimen.phone_40dp_h))
            )
            Spacer(modifier = Modifier.size(8.dp))

            // Same back action as the close icon. It is placed 8 dp below the button instead of
            // being anchored to the bottom.
            MembershipCardText(
                modifier = Modifier
                    .clickable { onBackPressedDispatcher?.onBackPressed() },
                config = cardModel.backToClubConfig
            )
        }
    }
}
