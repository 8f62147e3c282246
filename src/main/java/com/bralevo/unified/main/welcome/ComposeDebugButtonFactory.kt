/*
 * Supplies the onboarding debug button factory with a Compose renderer that draws DebugButton
 * using the caller's modifier.
 */
package com.bralevo.unified.main.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bralevo.core.ui.welcome.onboarding.DebugButtonFactory
import com.bralevo.unified.splashscreen.DebugButton

class ComposeDebugButtonFactory : DebugButtonFactory {

    @Composable
    override fun Render(modifier: Modifier) {
        DebugButton(modifier = modifier)
    }
}
