/*
 * A ConstraintLayout inflated from dismissible_webview that holds a WebView and a close button. It
 * appears only once addViewToParent attaches it to the given parent. Tapping the close button
 * detaches it from that parent and destroys the WebView.
 */
package com.zennetix.sportsdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.toColor

@SuppressLint("ViewConstructor")
class DismissibleWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1, private val parentLayout: ViewGroup
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val dismissibleWebviewCloseButton: ImageButton
    val dismissibleWebview: WebView

    /**
     * Removes the view from its parent first, then destroys the WebView.
     */
    private val clickListener =
        OnClickListener { parentLayout.removeView(this); destroy() }

    init {
        inflate(context, R.layout.dismissible_webview, this)
        // The non-null assertions make construction throw if the inflated layout lacks either id.
        dismissibleWebviewCloseButton = findViewById<ImageButton>(R.id.dismissible_webview_close_button)!!
        dismissibleWebview = findViewById<WebView>(R.id.dismissible_webview)!!
        // Uses the configured white style colour, falling back to the R.color.white resource when
        // the config chain or toColor yields null.
        dismissibleWebviewCloseButton.backgroundTintList =
            ColorStateList.valueOf(
                SDK.config?.style?.colors?.white.toColor() ?: ContextCompat.getColor(context, R.color.white)
            )
        dismissibleWebviewCloseButton.setOnClickListener(clickListener)
    }

    fun addViewToParent(){
        parentLayout.addView(this)
    }

    fun destroy() = dismissibleWebview.destroy()

}
