/*
 * Carries the background and progress colors for a progress indicator, both defaulting to white.
 */
package com.bralevo.unified.quickdeposit.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ProgressViewConfig(
    val backgroundColor: Color = Color.White,
    val progressColor: Color = Color.White,
)
