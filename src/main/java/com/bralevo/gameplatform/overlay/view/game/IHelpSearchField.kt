package com.bralevo.gameplatform.overlay.view.game

import android.webkit.WebView

/**
 * Also receives WebView find results to show match progress.
 */
interface IHelpSearchField : WebView.FindListener
{
   fun setHelpSearchEventListener(
      helpSearchEventListener: HelpSearchEventListener
   )

   fun show()

   fun hide()

   val canHide: Boolean
}
