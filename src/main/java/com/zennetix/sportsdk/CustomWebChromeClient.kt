package com.zennetix.sportsdk

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import com.zennetix.sportsdk.repository.data.Config

/**
 * Shows a page's full-screen content (video) over the activity in immersive mode
 * ([CustomWebChromeClientKt.FULL_SCREEN_SETTING]) and restores the previous UI when it is hidden.
 */
open class CustomWebChromeClient(val activity: AppCompatActivity, val scheme: Config) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var originalSystemUiVisibility = 0

    @Suppress("DEPRECATION")
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (customView != null) {
            onHideCustomView()
            return
        }
        val decorView = activity.window.decorView as ViewGroup
        customView = view
        customViewCallback = callback
        originalSystemUiVisibility = decorView.systemUiVisibility
        decorView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        decorView.systemUiVisibility = CustomWebChromeClientKt.FULL_SCREEN_SETTING
    }

    @Suppress("DEPRECATION")
    override fun onHideCustomView() {
        val decorView = activity.window.decorView as ViewGroup
        decorView.removeView(customView)
        decorView.systemUiVisibility = originalSystemUiVisibility
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }
}
