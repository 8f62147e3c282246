package com.bralevo.core.ui.common

import android.app.Activity
import android.view.View
import com.bralevo.core.model.ui.config.SnackbarConfig
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short message from a snackbar config at the bottom of a screen.
 */
object SnackbarHelper {

    /** Shows the config's text over [view]; nothing is shown when the activity is finishing. */
    fun show(activity: Activity, view: View, config: SnackbarConfig) {
        if (activity.isFinishing) return
        Snackbar.make(view, config.textLabelConfig.textConfig.text, Snackbar.LENGTH_LONG).show()
    }
}
