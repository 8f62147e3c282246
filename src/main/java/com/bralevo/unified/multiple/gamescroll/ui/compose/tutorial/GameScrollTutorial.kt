/*
 * Shows a full-screen dimmed tutorial overlay whenever the view model's UI state marks it visible.
 * The state flow is collected, so each update recomposes the overlay. The checkbox toggle and the
 * close action both write back through updateUiState.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bralevo.core.ui.common.clickableNoRipple
import com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel.GameScrollTutorialViewModel

@Composable
fun GameScrollTutorial(viewModel: GameScrollTutorialViewModel, modifier: Modifier = Modifier) {
    // Each new emission from uiState triggers recomposition, so a close or checkbox update is
    // reflected on the next frame.
    val state by viewModel.uiState.collectAsState()

    // Returning early draws nothing, not even the click-swallowing backdrop, so content behind
    // becomes interactive again.
    if (!state.visible) return

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            // Swallows clicks so they don't reach the content behind the overlay
            .clickableNoRipple {},
        contentAlignment = Alignment.TopStart,
    ) {
        // Closing updates only the visible flag, so the checkbox choice stays in state after the
        // overlay hides.
        Tutorial(
            state.dontShowTutorialCheckboxSelected,
            dontShowCheckboxCallback = { isChecked ->
                viewModel.updateUiState(
                    dontShowTutorialCheckboxSelected = isChecked
                )
            },
            onCloseClicked = {
                viewModel.updateUiState(
                    visible = false
                )
            }
        )
    }
}
