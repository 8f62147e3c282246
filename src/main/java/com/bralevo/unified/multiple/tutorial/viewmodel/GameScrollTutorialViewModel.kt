package com.bralevo.unified.multiple.tutorial.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.utils.coroutines.onNext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class GameScrollTutorialViewModel(
    private val gamesLobbyInterface: GamesLobbyInterface,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        GameScrollTutorialUiState(
            visible = false,
            dontShowCheckboxSelected = false,
        )
    )

    val uiState = _uiState.asStateFlow()

    fun updateUiState(
        visible: Boolean = uiState.value.visible,
        dontShowCheckboxSelected: Boolean = uiState.value.dontShowCheckboxSelected,
        newSmoothScrollPage: Int = uiState.value.newSmoothScrollPage,
    ) {
        // The same PagerState is carried over so scroll position survives state updates.
        val newUiState = uiState.value.copy(
            visible = visible,
            dontShowCheckboxSelected = dontShowCheckboxSelected,
            pagerState = uiState.value.pagerState,
            newSmoothScrollPage = newSmoothScrollPage,
        )

        // Selecting the checkbox is always saved, unselecting only when the pager did not last scroll forward
        val shouldSaveSetting = dontShowCheckboxSelected || !uiState.value.pagerState.lastScrolledForward

        // The stored setting is written only when the checkbox value actually changes, and
        // unselecting is ignored right after a forward scroll.
        if (dontShowCheckboxSelected != uiState.value.dontShowCheckboxSelected && shouldSaveSetting) {
            gamesLobbyInterface.setShowScrollModeTutorial(!dontShowCheckboxSelected)
        }

        _uiState.onNext(newUiState)
    }

    fun shouldShowTutorial(): Boolean {
        val userSetting = gamesLobbyInterface.showScrollModeTutorial
        val lastShownIndex = gamesLobbyInterface.scrollModeTutorialLastShownIndex
        val appLaunchIndex = gamesLobbyInterface.appLaunchCounter
        // Example: launch counter 7, last shown at 4 gives 3, which meets the skip threshold.
        val launchesSinceLastShown = appLaunchIndex - lastShownIndex

        // A last shown index of INVALID_LAUNCH_INDEX means never shown, so the launch gap is not
        // required.
        val addedRecently = lastShownIndex != INVALID_LAUNCH_INDEX
        val skippedValidAmountOfLaunches = launchesSinceLastShown >= SKIP_APP_LAUNCHES_CONSTANT

        // Check user prohibit this tutorial globally or skipped enough launches
        return userSetting && (!addedRecently || skippedValidAmountOfLaunches)
    }

    fun finishTutorial() {
        updateUiState(visible = false)
    }

    @Deprecated(" Move images processing to separate module that will be accessible to both game and lobby modules")
    fun getCloseImageUrl(context: Context): String = gamesLobbyInterface.resolveImageUrl(
        context,
        "game_loading_close"
    )

    fun onGameLoaded() {
        // Not shown again while already visible, so the last shown index is recorded once per
        // display.
        if (!shouldShowTutorial()) return
        if (uiState.value.visible) return

        updateUiState(visible = true)
        // Records the current launch so the next display waits SKIP_APP_LAUNCHES_CONSTANT
        // launches.
        gamesLobbyInterface.scrollModeTutorialLastShownIndex = gamesLobbyInterface.appLaunchCounter
    }

    fun onGameScrollEvent() {
        if (!uiState.value.isGameScrollTutorialPart()) return
        finishTutorial()
    }

    fun onScrollModeChanged(enabled: Boolean) {
        // Only enabling scroll mode on the activation page advances; other pages and disabling are
        // ignored.
        if (!uiState.value.isActivateScrollModeTutorialPart()) return
        if (!enabled) return

        // move to the next part of tutorial
        updateUiState(
            newSmoothScrollPage = uiState.value.pagerState.currentPage + 1
        )
    }

    companion object {
        /**
         * Value that differs from other app launch counter values
         * When [GamesLobbyInterface.scrollModeTutorialLastShownIndex] from interface equals to this value,
         * that means that this tutorial was never shown
         */
        private const val INVALID_LAUNCH_INDEX = -1

        /**
         * This tutorial is shown again only after this many app launches
         */
        private const val SKIP_APP_LAUNCHES_CONSTANT = 3
    }
}
