/*
 * Decides how a link leaves the main web view and then opens it. When the
 * externalLinksConfiguredByDbx flag is on, checkExternalLinksMethod reads the URL's openExternal
 * parameter. When the flag is off, shouldOpenCasinoGamesAppExternally matches casino URLs by path
 * instead. Casino links go through handleOpenExternalApp to an installed package, or else to the
 * browser, and invalid URLs end in a toast.
 */
package com.zennetix.sportsdk.open_external

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.net.toUri
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.repository.data.Config
import com.google.firebase.crashlytics.FirebaseCrashlytics

class OpenExternalHandler(val context: Activity, val config: Config) {

    companion object {
        const val TAG = "OpenExternalHandler"
    }

    /**
     * A null URI, or the flag being off, gives MAIN_WEB_VIEW without reading the URI. Otherwise
     * the openExternal query value picks the method, and a missing or unknown value also gives
     * MAIN_WEB_VIEW.
     */
    fun checkExternalLinksMethod(uri: Uri?): ExternalLinksOpenMethod {
        if (uri == null) {
            return ExternalLinksOpenMethod.MAIN_WEB_VIEW
        }
        if (!config.features.externalLinksConfiguredByDbx) {
            return ExternalLinksOpenMethod.MAIN_WEB_VIEW
        }
        try {
            when (uri.getQueryParameter("openExternal")) {
                "browser" -> return ExternalLinksOpenMethod.BROWSER
                "webview" -> return ExternalLinksOpenMethod.SECONDARY_WEB_VIEW
                "casino" -> return ExternalLinksOpenMethod.CASINO
            }
        } catch (e: UnsupportedOperationException) {
            // getQueryParameter throws this for non-hierarchical URIs such as mailto:, which then
            // fall through to MAIN_WEB_VIEW.
            Log.e(TAG, "Unsupported Uri: ${e.localizedMessage}")
        }
        return ExternalLinksOpenMethod.MAIN_WEB_VIEW
    }

    /**
     * Opens the first configured package that has a launch intent. When none has one, the URL is
     * opened once instead.
     */
    fun handleOpenExternalApp(url: String) {
        val packageName = config.externalApps.values.firstOrNull {
            context.applicationContext.packageManager.getLaunchIntentForPackage(it) != null
        } ?: config.externalApps.values.firstOrNull() ?: return
        openExternalApp(packageName, url)
    }


    private fun openExternalApp(packageName: String, url: String) {
        val intent =
            context.applicationContext.packageManager.getLaunchIntentForPackage(packageName)
        intent?.addCategory(Intent.CATEGORY_LAUNCHER)
        intent?.let {
            context.applicationContext.startActivity(it)
        } ?: run {
            if (!url.isValidURL()) {
                FirebaseCrashlytics.getInstance()
                    .log("$TAG $url not valid Casino url error")
                context.runOnUiThread {
                    Toast.makeText(context, "Casino link error", Toast.LENGTH_LONG).show()
                }
            } else {
                openInWebBrowser(url)
            }
        }
    }

    fun openInWebBrowser(url: String) {
        if (!url.isValidURL()) {
            context.runOnUiThread {
                Toast.makeText(
                    context, "Could not open link", Toast.LENGTH_LONG
                ).show()
            }
            return
        }
        val browserIntent =
            Intent(Intent.ACTION_VIEW, url.toUri())
        context.startActivity(browserIntent)
    }

    /**
     * This acts only when the flag is off, the inverse of checkExternalLinksMethod; true means the
     * link has already been handed to handleOpenExternalApp.
     */
    fun shouldOpenCasinoGamesAppExternally(request: String): Boolean {
        if (config.features.externalLinksConfiguredByDbx)
            return false
        if (request.contains("/casino?")) {
            handleOpenExternalApp(request)
            return true
        }
        return false
    }
}
