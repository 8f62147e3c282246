/*
 * Shows a swipe tutorial overlay in one of two layouts chosen by screen orientation: two circles
 * hang partly off the left and right edges, a looping swipe-left animation sits near the right
 * circle, and the tutorial text goes below them. Tutorial reads the current orientation and passes
 * the same checkbox state, checkbox callback, close callback and modifier to the portrait or
 * landscape layout. The offsets below are shared by both layouts.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.bralevo.core.ui.common.clickableNoRipple
import com.bralevo.unified.commons.localization.I18N
import com.bralevo.unified.html.R
import com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.animation.TutorialVisualActionAnimation

private val SWIPE_ANIMATION_SIZE = 124.dp

/**
 * A small nudge to the right that scales with CIRCLE_SIZE; for example, CIRCLE_SIZE 128.dp gives
 * 2.dp.
 */
private val ANIMATION_X_OFFSET = CIRCLE_SIZE / 64
/**
 * Pushes the right circle past the end edge by CIRCLE_SIZE minus 56.dp, so 56.dp of it stays on
 * screen; for example, CIRCLE_SIZE 100.dp gives 44.dp.
 */
private val RIGHT_CIRCLE_X_OFFSET = CIRCLE_SIZE - 56.dp
/**
 * Mirrors the right offset, so both circles hang off their edges by the same amount.
 */
private val LEFT_CIRCLE_X_OFFSET = -RIGHT_CIRCLE_X_OFFSET

@Composable
internal fun Tutorial(
    dontShowTutorialCheckboxSelected: Boolean,
    dontShowCheckboxCallback: (Boolean) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading LocalConfiguration recomposes this on rotation; any orientation other than portrait,
    // including undefined, gets the landscape layout.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    if (isPortrait) {
        TutorialPortrait(dontShowTutorialCheckboxSelected, dontShowCheckboxCallback, onCloseClicked, modifier)
    } else {
        TutorialLandscape(dontShowTutorialCheckboxSelected, dontShowCheckboxCallback, onCloseClicked, modifier)
    }
}

@Composable
internal fun TutorialLandscape(
    dontShowTutorialCheckboxSelected: Boolean,
    dontShowCheckboxCallback: (Boolean) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize(),
    ) {
        // The text is measured against the parent bottom, and the circles and animation are placed
        // relative to its top edge.
        val (circleLeft, circleRight, swipe, tutorialText) = createRefs()

        TutorialCircle(
            modifier = Modifier.constrainAs(circleLeft) {
                // Linking both top and bottom to the same anchor centres the circle vertically on
                // the text's top edge.
                bottom.linkTo(tutorialText.top)
                top.linkTo(tutorialText.top)
                start.linkTo(parent.start)
            }
                .offset(x = LEFT_CIRCLE_X_OFFSET),
        )

        TutorialCircle(
            modifier = Modifier.constrainAs(circleRight) {
                bottom.linkTo(tutorialText.top)
                top.linkTo(tutorialText.top)
                end.linkTo(parent.end)
            }
                .offset(x = RIGHT_CIRCLE_X_OFFSET),
        )

        TutorialText(
            dontShowTutorialCheckboxSelected = dontShowTutorialCheckboxSelected,
            dontShowCheckboxCallback = dontShowCheckboxCallback,
            onCloseClicked = onCloseClicked,
            Modifier.constrainAs(tutorialText) {
                // Only the bottom is constrained, so the text sits on the parent's bottom edge.
                bottom.linkTo(parent.bottom)
            }
        )

        TutorialVisualActionAnimation(
            animationResId = R.raw.swipe_left,
            modifier = Modifier.constrainAs(swipe) {
                bottom.linkTo(tutorialText.top)
                top.linkTo(tutorialText.top)
                end.linkTo(parent.end)
            }
                .size(SWIPE_ANIMATION_SIZE)
                .offset(x = ANIMATION_X_OFFSET, y = -SWIPE_ANIMATION_SIZE / 10),
        )
    }
}

@Composable
private fun TutorialPortrait(
    dontShowTutorialCheckboxSelected: Boolean,
    dontShowCheckboxCallback: (Boolean) -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weight gives this box the height left over after TutorialText is measured, so the
        // circles sit directly above the text.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            TutorialCircle(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .offset(x = LEFT_CIRCLE_X_OFFSET, y = 16.dp)
            )
            TutorialCircle(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = RIGHT_CIRCLE_X_OFFSET, y = 16.dp)
            )

            TutorialVisualActionAnimation(
                animationResId = R.raw.swipe_left,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = ANIMATION_X_OFFSET, y = -CIRCLE_SIZE / 4)
                    .zIndex(1f)
                    .size(SWIPE_ANIMATION_SIZE),
            )
        }

        TutorialText(
            dontShowTutorialCheckboxSelected = dontShowTutorialCheckboxSelected,
            dontShowCheckboxCallback = dontShowCheckboxCallback,
            onCloseClicked = onCloseClicked,
            Modifier
        )
    }
}

@Preview
@Composable
private fun TutorialPreview() {
    // Fills I18N with sample strings under these keys before Tutorial is composed, so the preview
    // shows text.
    I18N.set("GAME_SCROLL_TUTORIAL_HEADER", "Discover Instant Game Swapping")
    I18N.set(
        "GAME_SCROLL_TUTORIAL_DESCRIPTION_1",
        "Switch between games instantly with a simple swipe from the edge of the screen. No delays, no interruptions \u2013 just seamless gameplay!"
    )
    I18N.set(
        "GAME_SCROLL_TUTORIAL_DESCRIPTION_2",
        "You can enable or disable the Game Swiping feature at any time from the in\u2011game menu, giving you full control over your experience."
    )
    I18N.set("GAME_SCROLL_TUTORIAL_DO_NOT_NOTIFY", "Don\u2019t show this tip again")
    I18N.set("GAME_SCROLL_TUTORIAL_GOT_IT", "Got It")

    // A dimmed full-screen backdrop with an empty click handler for previewing the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickableNoRipple { },
        contentAlignment = Alignment.TopStart
    ) {
        Tutorial(
            dontShowTutorialCheckboxSelected = false,
            dontShowCheckboxCallback = {},
            onCloseClicked = {}
        )
    }
}
