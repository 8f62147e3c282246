/*
 * Decides when the scroll-mode tutorial appears and stores the user's opt-out in the lobby.
 * onGameLoaded checks shouldShowTutorial, bumps the shown counter, makes the state visible and
 * records the current launch index. onGameScrollEvent hides a visible tutorial with the checkbox
 * ticked, or turns the tutorial off directly when nothing is visible.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel

import androidx.lifecycle.ViewModel

import com.bralevo.unified.commons.GamesLobbyInterface
import com.bralevo.unified.multiple.gamescroll.ui.utils.GameScrollAnalytics
import com.bralevo.unified.utils.coroutines.onNext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GameScrollTutorialViewModel(private val lobby: GamesLobbyInterface) : ViewModel() {

    private val _uiState = MutableStateFlow(GameScrollTutorialUiState())
    val uiState: StateFlow<GameScrollTutorialUiState> = _uiState.asStateFlow()

    /**
     * Arguments left out keep their current state values, so callers can change one field at a
     * time.
     */
    fun updateUiState(
        visible: Boolean = _uiState.value.visible,
        dontShowTutorialCheckboxSelected: Boolean = _uiState.value.dontShowTutorialCheckboxSelected
    ) {
        // Checkbox analytics are sent only when this update leaves the tutorial hidden.
        if (!visible) {
            GameScrollAnalytics.sendTutorialCheckboxAnalytics(lobby.getAnalytics(), dontShowTutorialCheckboxSelected)
        }
        // Runs on every update, so the lobby flag mirrors the checkbox: a ticked box turns the
        // tutorial off.
        lobby.setShowScrollModeTutorial(!dontShowTutorialCheckboxSelected)
        _uiState onNext GameScrollTutorialUiState(visible, dontShowTutorialCheckboxSelected)
    }

    fun onGameLoaded() {
        // The visible check stops repeated loads from counting and reporting the same showing
        // twice.
        if (!shouldShowTutorial() || _uiState.value.visible) {
            return
        }

        lobby.scrollModeTutorialShownCounter += 1
        GameScrollAnalytics.sendTutorialShownAnalytics(lobby.getAnalytics(), lobby.scrollModeTutorialShownCounter)
        updateUiState(visible = true)

        // Recorded after showing; shouldShowTutorial measures later launches against it.
        lobby.scrollModeTutorialLastShownIndex = lobby.appLaunchCounter
    }

    fun onGameScrollEvent() {
        if (!_uiState.value.visible) {
            lobby.setShowScrollModeTutorial(false)
            return
        }
        // Scrolling during the tutorial counts as ticking the box, which hides it and turns it
        // off.
        updateUiState(false, true)
    }

    // Once shown, the tutorial is skipped until SKIP_APP_LAUNCHES_CONSTANT more app launches have passed.
    fun shouldShowTutorial(): Boolean {
        val lastLaunch = lobby.scrollModeTutorialLastShownIndex
        val currentLaunch = lobby.appLaunchCounter
        // Example: last shown at launch 5, now launch 7, so 7 - 5 = 2 < 3 and it is skipped. At
        // launch 8 the gap is 3, so it shows again if the flag is still on. INVALID_LAUNCH_INDEX
        // means no skip applies.
        return lobby.showScrollModeTutorial &&
            !(lastLaunch != INVALID_LAUNCH_INDEX && (currentLaunch - lastLaunch) < SKIP_APP_LAUNCHES_CONSTANT)
    }

    companion object {
        const val INVALID_LAUNCH_INDEX = -1
        const val SKIP_APP_LAUNCHES_CONSTANT = 3
    }
}
