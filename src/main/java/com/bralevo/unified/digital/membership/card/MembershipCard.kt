/*
 * Draws a membership card as a Compose Box with layers: background colour and image, title and
 * subtitle at the top start, user name and member id at the bottom start, and a status area at the
 * bottom end. The status row and the ready-in text each fade in and out with the card's state, and
 * the ready-in text also needs the loading flag. The card's size comes from membershipCardSize,
 * which picks a fixed size on tablets and a full-width fixed ratio on phones.
 */
package com.bralevo.unified.digital.membership.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.model.ui.digital.membership.MembershipCardState
import com.bralevo.core.model.ui.digital.membership.MembershipCardUiModel
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.semantics
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.R

/**
 * Fade length in milliseconds for showing and hiding both bottom-end overlays. The swap of the
 * request-status text uses a separate duration constant.
 */
const val CARD_STATUS_ANIMATION_DURATION = 400

@Composable
fun MembershipCard(
    cardModel: MembershipCardUiModel,
    modifier: Modifier = Modifier,
) {
    val cardConfig = cardModel.cardConfig
    val context = LocalContext.current
    // The tablet check runs again on each recomposition, and the delegate always reads the latest
    // result.
    val isTablet by rememberUpdatedState(AndroidUtils.isTablet(context))
    // Box children are drawn in order, so the background image goes under every text and status
    // overlay declared after it.
    Box( //card background: image, logo, id...
        modifier = modifier
            .semantics(cardConfig.background)
            .membershipCardSize(isTablet = isTablet)
            .background(cardConfig.background), //background color
        contentAlignment = Alignment.TopStart
    ) {
        //background image or null
        IconBase(imageConfig = cardConfig.backgroundImage)
        //top start
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(context.dimenResToDp(R.dimen.phone_32dp_h))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MembershipCardText(config = cardConfig.title)
                MembershipCardText(config = cardConfig.subtitle)
            }
        }
        //bottom start
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(context.dimenResToDp(R.dimen.phone_32dp_h))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //user name
                MembershipCardText(config = cardConfig.userFullname)
                //user id
                MembershipCardText(config = cardConfig.userMemberId)
            }
        }
        //bottom end
        //status, ready in
        AnimatedVisibility(
            visible = cardModel.state is MembershipCardState.CardRequestState,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(context.dimenResToDp(R.dimen.phone_32dp_h)),
            enter = fadeIn(tween(CARD_STATUS_ANIMATION_DURATION)),
            exit = fadeOut(tween(CARD_STATUS_ANIMATION_DURATION))
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                //status icon
                IconBase(
                    imageConfig = cardConfig.cardStatus,
                    modifier = Modifier.size(context.dimenResToDp(R.dimen.phone_20dp_h))
                )
                // This fixed 2.dp gap is not scaled through dimenResToDp, unlike the paddings
                // around it.
                Spacer(Modifier.size(2.dp))
                // Because contentKey is the text string, a new config with the same text does not
                // start a transition. Only a change of text makes the old and new labels fade out
                // and in at the same time.
                AnimatedContent(
                    targetState = cardModel.cardConfig.cardRequestStatus,
                    transitionSpec = {
                        fadeIn(tween(MembershipCardConstants.MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION)) togetherWith fadeOut(tween(MembershipCardConstants.MEMBERSHIP_SCREEN_TEXT_ANIMATION_DURATION))
                    },
                    label = "requestClubConfigAnimatedContent",
                    contentKey = { it.textConfig.text },
                    contentAlignment = Alignment.Center
                ) { config -> MembershipCardText(config = config) }
            }
        }
        // Copying the state into a local val lets the is-check smart cast it, so isLoading can be
        // read in the same condition.
        val cardState = cardModel.state
        // This overlay shares the bottom-end anchor with the status row, so the smaller bottom
        // padding (12 against 32) is the only thing that places it lower. It is visible only when
        // the state is a CardRequestState and is loading. Any other state, or a request that is
        // not loading, fades it out.
        AnimatedVisibility(
            visible = cardState is MembershipCardState.CardRequestState && cardState.isLoading,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = context.dimenResToDp(R.dimen.phone_32dp_h),
                    bottom = context.dimenResToDp(R.dimen.phone_12dp_h)
                ), //below status
            enter = fadeIn(tween(CARD_STATUS_ANIMATION_DURATION)),
            exit = fadeOut(tween(CARD_STATUS_ANIMATION_DURATION))
        ) {
            MembershipCardText(config = cardConfig.cardReadyInSeconds)
        }
    }
}

/**
 * The card size is added to the receiver through then. Tablets get 343 by 191 dp, and
 * wrapContentWidth stops a wider parent from stretching it. Phones fill the width, and the height
 * is the width divided by 1.7958115. For example, 360dp wide gives about 200dp tall. The ratio
 * equals 343/191, so both layouts keep the same shape.
 */
@Composable
fun Modifier.membershipCardSize(isTablet: Boolean): Modifier = if (isTablet)
    then(Modifier.wrapContentWidth().size(343.dp, 191.dp)) //exact size for tab
else
    then(Modifier.fillMaxWidth().aspectRatio(1.7958115f)) //aspect ratio for phone
