/*
 * Draws a fixed-size translucent white circle, positioned by whatever modifier the caller passes
 * in.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Top-level and public, so other layouts can use the same diameter.
 */
val CIRCLE_SIZE = 340.dp

@Composable
fun TutorialCircle(modifier: Modifier = Modifier) {
    // The tint is clipped to CircleShape, but the box's square 340dp bounds still take up layout
    // space.
    Box(
        modifier = modifier
            .size(CIRCLE_SIZE)
            .background(Color.White.copy(alpha = 0.4f), CircleShape)
    )
}
