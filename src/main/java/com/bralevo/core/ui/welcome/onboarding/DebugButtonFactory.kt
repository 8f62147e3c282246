package com.bralevo.core.ui.welcome.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Supplies a composable debug button for onboarding.
 */
interface DebugButtonFactory
{
   @Composable
   fun Render(
      modifier: Modifier
   )
}
