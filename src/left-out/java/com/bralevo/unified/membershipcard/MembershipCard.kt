/*
 * Draws a membership card from cardModel.cardConfig as stacked layers: a background image, title
 * and subtitle at the top start, holder name and member id at the bottom start, and two overlays
 * at the bottom end. The status row shows only while the state is a CardRequestState, and the
 * loading label only when that state also has isLoading set. Both overlays fade in and out over
 * CARD_STATUS_ANIMATION_DURATION, and the request-status text crossfades whenever its text
 * changes. The composable keeps no state of its own, so every change comes from a new cardModel on
 * recomposition.
 */
package com.bralevo.unified.membershipcard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.bralevo.core.model.ui.config.dimenResToDp
import com.bralevo.core.ui.common.IconBase
import com.bralevo.core.ui.common.background
import com.bralevo.core.ui.common.semantics
import com.bralevo.core.ui.common.width
import com.bralevo.middle.digitalmembership.MembershipCardState
import com.bralevo.unified.R

/**
 * Duration in milliseconds, passed to tween for both the enter and exit fades of the two
 * bottom-end overlays.
 */
const val CARD_STATUS_ANIMATION_DURATION = 400

@Composable
fun MembershipCard(cardModel: MembershipCardUiModel, modifier: Modifier = Modifier) {
    val cardConfig = cardModel.cardConfig
    val context = LocalContext.current

    // Box children are drawn in order, so the background image ends up under all the text. The
    // aspectRatio step derives the height from the configured width: for example, a width of 343dp
    // gives 343 / 1.7958115 = 191dp.
    Box(
        modifier = modifier
            .semantics(cardConfig.background)
            .width(cardConfig.background)
            .aspectRatio(1.7958115f)
            .background(cardConfig.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // draw background
        IconBase(cardConfig.backgroundImage)
        //top left side
        Box(
            modifier = Modifier.align(Alignment.TopStart)
                .padding(dimenResToDp(context, R.dimen.phone_32dp_h)),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MembershipCardText(labelConfig = cardConfig.title)
                MembershipCardText(labelConfig = cardConfig.subtitle)
            }
        }

        //bottom left side
        Box(
            modifier = Modifier.align(Alignment.BottomStart)
                .padding(dimenResToDp(context, R.dimen.phone_32dp_h)),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MembershipCardText(labelConfig = cardConfig.userFullname)
                MembershipCardText(labelConfig = cardConfig.userMemberId)
            }
        }

        // bottom right side
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomEnd)
                .padding(dimenResToDp(context, R.dimen.phone_32dp_h)),
            visible = cardModel.state is MembershipCardState.CardRequestState,
            enter = fadeIn(tween(CARD_STATUS_ANIMATION_DURATION)),
            exit = fadeOut(tween(CARD_STATUS_ANIMATION_DURATION)),
        ) {
            // Bottom vertical alignment lines up the lower edges of the status icon and the label
            // when their heights differ.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                IconBase(
                    cardConfig.cardStatus,
                    Modifier.size(dimenResToDp(context, R.dimen.phone_20dp_h))
                )
                Spacer(Modifier.size(2.dp))
                // Because contentKey is the label text, a new config carrying the same text does
                // not start a transition. Only a change of text crossfades the old and new labels
                // together over 220 ms.
                AnimatedContent(
                    targetState = cardModel.cardConfig.cardRequestStatus,
                    transitionSpec = {
                        fadeIn(tween(220)) togetherWith fadeOut(
                            tween(220)
                        )
                    },
                    contentAlignment = Alignment.Center,
                    label = "requestClubConfigAnimatedContent",
                    contentKey = { it.textConfig.text },
                ) { targetState ->
                    MembershipCardText(labelConfig = targetState)
                }
            }
        }

        // loading label
        val state = cardModel.state
        // Reading cardModel.state into a local val lets the is-check smart-cast it, so isLoading
        // can be read. The label stays hidden for any other state type.
        val showLoading =
            state is MembershipCardState.CardRequestState && state.isLoading
        // This overlay shares the BottomEnd corner with the status row but uses a smaller bottom
        // padding, so it sits nearer the card's bottom edge. Whenever it is visible, the status
        // row is visible as well.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    start = 0.dp,
                    end = dimenResToDp(context, R.dimen.phone_32dp_h),
                    top = 0.dp,
                    bottom = dimenResToDp(context, R.dimen.phone_12dp_h)
                ),
            visible = showLoading,
            enter = fadeIn(tween(CARD_STATUS_ANIMATION_DURATION)),
            exit = fadeOut(tween(CARD_STATUS_ANIMATION_DURATION)),
        ) {
            MembershipCardText(labelConfig = cardConfig.cardReadyInSeconds)
        }

    }
}
