/*
 * Passes every NuveiInterface call straight to the cashier SDK's CashierHelper with the same
 * arguments, adding no state or checks of its own. connect and disconnect return what
 * CashierHelper returns, and both Boolean methods hand back its answer unchanged for the caller to
 * act on.
 */
package com.bralevo.middle.features.nuvei

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

import com.nuvei.cashier.CashierHelper

/**
 * Implementation that delegates to the Nuvei cashier SDK
 */
object NuveiImpl : NuveiInterface {

    override fun connect(view: WebView, activity: Activity) = CashierHelper.connect(view, activity)

    override fun disconnect() = CashierHelper.disconnect()

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return CashierHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun handleURL(url: Uri?, activity: Activity): Boolean =
        CashierHelper.handleURL(url, activity)

}
