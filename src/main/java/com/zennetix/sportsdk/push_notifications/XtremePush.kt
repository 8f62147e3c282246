/*
 * Keeps the IMS application and device id set by initImsIntegrationData and uses them to register
 * the device for push. Registration fetches the FCM token and runs a portal registration script in
 * the given WebView. initImsIntegrationData must be called first, or registration does nothing.
 */
package com.zennetix.sportsdk.push_notifications

import android.webkit.WebView
import com.zennetix.sportsdk.HtcmdHelper
import com.google.firebase.messaging.FirebaseMessaging

object XtremePush : ImsIntegration {

    const val XTREME_PUSH_IMS_DEVICE_TYPE = "android"

    private var imsApplication = ""
    private var deviceId = ""

    fun initImsIntegrationData(
        imsApplication: String,
        deviceId: String
    ) {
        this.imsApplication = imsApplication
        this.deviceId = deviceId
    }

    override fun registerForPushUsingWebView(webView: WebView) {
        // If either value is empty, registration is skipped without any error.
        if (deviceId.isEmpty() || imsApplication.isEmpty()) {
            return
        }

        // executing script on FCM token received success
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            fcmToken?.let {
                // Runs asynchronously once the token arrives; the null callback means the script's
                // result is ignored.
                webView.evaluateJavascript(
                    HtcmdHelper.PortalAPIScripts.registerPushApplication(
                        imsApplication,
                        deviceId,
                        it,
                        XTREME_PUSH_IMS_DEVICE_TYPE
                    ),
                    null
                )
            }
        }
    }
}
