package com.bralevo.gameplatform.overlay.view.game

/**
 * Regulation bar button with visibility and enabled state.
 */
interface IRegulationButton
{
   var visible: Boolean

   var enabled: Boolean

   val view: android.view.View
}
