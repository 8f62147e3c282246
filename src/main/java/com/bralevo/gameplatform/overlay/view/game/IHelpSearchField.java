package com.bralevo.gameplatform.overlay.view.game;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

/**
 * Also receives WebView find results to show match progress.
 */
public interface IHelpSearchField extends WebView.FindListener
{
   void setHelpSearchEventListener(
      @NotNull HelpSearchEventListener helpSearchEventListener
   );

   void show();

   void hide();

   /**
    * Reports whether the field may be hidden now.
    */
   boolean getCanHide();
}
