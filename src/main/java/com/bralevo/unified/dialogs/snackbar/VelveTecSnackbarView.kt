/*
 * A LinearLayout that inflates its child layout into itself and serves as the bar's content
 * callback. Both animation hooks are empty, so the content adds no motion of its own. Window
 * insets are returned as they are without reaching the children.
 */
package com.bralevo.unified.dialogs.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.bralevo.unified.R

class VelveTecSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        inflate(context, R.layout.view_snackbar_geo_comply, this)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    // Returns the insets as they are without dispatching them to children
    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return insets
    }
}
