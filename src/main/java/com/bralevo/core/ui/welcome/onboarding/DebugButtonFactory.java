package com.bralevo.core.ui.welcome.onboarding;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies a composable debug button for onboarding.
 */
public interface DebugButtonFactory
{
   @Composable
   void Render(
      @NotNull Modifier modifier,
      @Nullable Composer composer,
      int changeDetection
   );
}
