/*
 * Holds the tutorial's visibility, checkbox choice, a pager sized from tutorialList and a target
 * page for smooth scrolling, and reports which tutorial step the pager shows.
 */
package com.bralevo.unified.multiple.tutorial.viewmodel

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Immutable
import com.bralevo.unified.multiple.tutorial.tutorialList

@Immutable
data class GameScrollTutorialUiState(
    val visible: Boolean,
    val dontShowCheckboxSelected: Boolean,
    val pagerState: PagerState = PagerState(
        pageCount = {
            tutorialList.size
        }
    ),
    val newSmoothScrollPage: Int = 0
) {

    fun isActivateScrollModeTutorialPart() = pagerState.currentPage == TUTORIAL_ACTIVATE_SCROLL_MODE_PAGE

    fun isGameScrollTutorialPart() = pagerState.currentPage == TUTORIAL_PERFORM_GAME_SCROLL_PAGE

    companion object {
        /**
         * These are zero-based pager indices: the view model advances past page 1 once scroll mode
         * is enabled, and closes the tutorial on page 2.
         */
        const val TUTORIAL_ACTIVATE_SCROLL_MODE_PAGE = 1
        const val TUTORIAL_PERFORM_GAME_SCROLL_PAGE = 2
    }
}
