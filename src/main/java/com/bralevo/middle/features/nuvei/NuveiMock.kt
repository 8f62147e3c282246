package com.bralevo.middle.features.nuvei

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

/**
 * Empty implementation
 */
object NuveiMock : NuveiInterface {

    /**
     * Does nothing, so pages load without any cashier bridge.
     */
    override fun connect(view: WebView, activity: Activity) = Unit

    override fun disconnect() = Unit

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    /**
     * Reports no URL as handled, so a WebView client asking it first loads every URL
     * itself.
     */
    override fun handleURL(url: Uri?, activity: Activity): Boolean = false

}
