/*
 * Passes WebView connection, URL handling and activity results to CashierHelper only when the SDK
 * config turns the feature on. Otherwise each call does nothing or returns false.
 */
package com.zennetix.sportsdk.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.zennetix.sportsdk.SDK
import com.nuvei.cashier.CashierHelper

internal object Nuvei {
    /**
     * Read once, when the object is first used, so a config set or changed afterwards is not seen.
     */
    val isNuveiEnabled = SDK.config?.features?.nuvei == true

    fun connect(requestProcessor: WebView, activity: Activity) {
        if (isNuveiEnabled) {
            CashierHelper.connect(requestProcessor, activity)
        }
    }

    fun disconnect() {
        if (isNuveiEnabled) {
            CashierHelper.disconnect()
        }
    }

    fun handleURL(url: Uri?, context: Activity): Boolean {
        return if (isNuveiEnabled) {
            CashierHelper.handleURL(url, context)
        } else {
            false
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return if (isNuveiEnabled) {
            CashierHelper.handleActivityResult(requestCode, resultCode, data)
        } else {
            false
        }
    }
}
