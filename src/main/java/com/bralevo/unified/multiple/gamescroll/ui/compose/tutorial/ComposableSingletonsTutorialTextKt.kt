/*
 * Provides one shared composable row content that shows the localized tutorial confirmation text
 * in black, at 18 sp and weight 600.
 */
package com.bralevo.unified.multiple.gamescroll.ui.compose.tutorial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.bralevo.unified.commons.localization.I18N

/**
 * Keeping the lambda in an object field means every caller reads the same instance instead of
 * building a new one.
 */
internal object `ComposableSingletons$TutorialTextKt` {

    // Content of the tutorial "got it" button.
    internal val `lambda$188619766`: @Composable RowScope.() -> Unit = {
        Text(
            text = I18N.get("GAME_SCROLL_TUTORIAL_GOT_IT"),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.W600
        )
    }
}
