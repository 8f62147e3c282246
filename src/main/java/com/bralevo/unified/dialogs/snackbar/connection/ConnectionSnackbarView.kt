/*
 * A `LinearLayout` that inflates its own child layout and acts as the bar's content callback. Both
 * animation hooks are empty, so the content never animates by itself. Window insets are returned
 * unchanged without being passed on to the children.
 */
package com.bralevo.unified.dialogs.snackbar.connection

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.LinearLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.bralevo.unified.R

class ConnectionSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        View.inflate(context, R.layout.view_snackbar_connection, this)
    }
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return insets
    }
}
