package com.bralevo.gameplatform.overlay.view.game;

import org.jetbrains.annotations.NotNull;

/**
 * Regulation bar button with visibility and enabled state.
 */
public interface IRegulationButton
{
   boolean getVisible();

   void setVisible(
      boolean visible
   );

   boolean getEnabled();

   void setEnabled(
      boolean enabled
   );

   @NotNull
   android.view.View getView();
}
