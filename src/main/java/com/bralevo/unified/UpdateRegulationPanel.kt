/*
 * Shows or hides the regulation panel view from the UI state, logging failures.
 */
package com.bralevo.unified

import androidx.compose.ui.platform.ComposeView
import com.bralevo.core.model.ui.regulation.panel.RegulationPanelUIState
import com.bralevo.unified.utils.Logger

fun BaseActivity.updateRegulationPanel(it: RegulationPanelUIState, logger: Logger): Unit {
    try {
        val composeView: ComposeView? = findViewById(R.id.regulation_panel_compose)
        // 0 and 8 are View.VISIBLE and View.GONE; a missing view is skipped.
        composeView?.setVisibility(if (it.isVisible) 0 else 8)
    } catch (e: Throwable) {
        logger.e(e)
    }
}
