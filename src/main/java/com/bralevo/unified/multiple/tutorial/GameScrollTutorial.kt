/*
 * Shows a dimmed full-screen overlay with a horizontal pager of tutorial pages, driven by UI state
 * collected from the view model. Page changes go through that state: a Next tap stores the target
 * page, and a keyed effect animates the pager to it. On the last page the button reads "Got it"
 * and finishes the tutorial, as the close action does. The checkbox choice is written back to the
 * view model and read again for every page.
 */
package com.bralevo.unified.multiple.tutorial

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.bralevo.core.ui.common.clickableNoRipple
import com.bralevo.unified.multiple.tutorial.animation.applyHorizontalPageAnimation
import com.bralevo.unified.multiple.tutorial.viewmodel.GameScrollTutorialViewModel

/**
 * Duration in milliseconds of the tween used for animated page scrolls.
 */
internal const val SCROLL_ANIMATION_TIME = 500

/**
 * Pages in display order; the pager index is used directly as an index into this list, and only
 * the second and third pages pass a raw animation resource.
 */
val tutorialList = listOf(
    TutorialContent(
        1,
        "GAME_SCROLL_TUTORIAL_HEADER_1",
        "GAME_SCROLL_TUTORIAL_DESCRIPTION_1"
    ),
    TutorialContent(
        2,
        "GAME_SCROLL_TUTORIAL_HEADER_2",
        "GAME_SCROLL_TUTORIAL_DESCRIPTION_2",
        com.bralevo.unified.html.R.raw.long_tap
    ),
    TutorialContent(
        3,
        "GAME_SCROLL_TUTORIAL_HEADER_3",
        "GAME_SCROLL_TUTORIAL_DESCRIPTION_3",
        com.bralevo.unified.html.R.raw.swipe_left
    )
)

@Composable
internal fun GameScrollTutorial(
    viewModel: GameScrollTutorialViewModel,
    enableScrollMode: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uiState by viewModel.uiState.collectAsState()

    // animate page scroll
    LaunchedEffect(key1 = uiState.newSmoothScrollPage) {
        // Runs again each time the requested page changes, so the pager glides to it over
        // SCROLL_ANIMATION_TIME instead of jumping.
        uiState.pagerState.animateScrollToPage(
            uiState.newSmoothScrollPage!!,
            animationSpec = tween(SCROLL_ANIMATION_TIME)
        )
    }

    // The effect above is still set up while hidden; returning here only leaves out the overlay.
    if (!uiState.visible) return

    // The empty click handler takes taps on the dimmed backdrop.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickableNoRipple {},
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        HorizontalPager(
            state = uiState.pagerState,
            modifier = Modifier.fillMaxSize()
        ) { index ->

            val lastElement = index == tutorialList.lastIndex
            val tutorialContent = tutorialList[index]
            val imageUrl = viewModel.getCloseImageUrl(context)
            val checkboxSelected = uiState.dontShowCheckboxSelected
            // Next may first enable scroll mode, then either finishes on the last page (index 2)
            // or requests index + 1; from page 0 the state gets newSmoothScrollPage = 1, and the
            // effect scrolls there.
            Tutorial(
                tutorialContent = tutorialContent,
                closeImageUrl = imageUrl,
                dontShowCheckboxSelected = checkboxSelected,
                dontShowCheckboxCallback = { viewModel.updateUiState(dontShowCheckboxSelected = it) },
                onNextClicked = {
                    if(uiState.isActivateScrollModeTutorialPart()) enableScrollMode()
                    if (lastElement)
                        viewModel.finishTutorial()
                    else
                        viewModel.updateUiState(
                            newSmoothScrollPage = index + 1
                        )
                },
                onCloseClicked = { viewModel.finishTutorial() },
                modifier = Modifier.applyHorizontalPageAnimation(
                    pagerState = uiState.pagerState,
                    page = index
                ),
                buttonText = if (lastElement) "Got it" else "Next"
            )
        }
    }

}
