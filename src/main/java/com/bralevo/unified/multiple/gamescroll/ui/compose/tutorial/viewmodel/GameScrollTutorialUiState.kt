/*
 * Holds whether the scroll tutorial is visible and whether its "don't show" checkbox is ticked;
 * both start false.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial.viewmodel

import androidx.compose.runtime.Immutable

@Immutable
data class GameScrollTutorialUiState(
    val visible: Boolean = false,
    val dontShowTutorialCheckboxSelected: Boolean = false
)
