/*
 * Receives Firebase messages and token refreshes, drops AppsFlyer uninstall-tracking pushes, and
 * hands every other message, and each new token, to the push service exposed by the application
 * context.
 */
package com.bralevo.middle.push.ezpush.gcm

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bralevo.middle.push.PushProvider

class EzPushGcmListenerService  : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // AppsFlyer uninstall-tracking pushes are not shown to the user
        if (remoteMessage.data.containsKey(APPSFLYER_UNINSTALL_MESSAGE)) {
            return
        }
        (applicationContext as PushProvider)
            .pushService()
            .handleRemoteMessage(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        // The token goes to AppsFlyer as well as to the push service; both casts of
        // applicationContext throw ClassCastException unless the Application implements
        // PushProvider.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken);
        (applicationContext as PushProvider).pushService().onNewToken(newToken)
    }

    companion object {
        const val APPSFLYER_UNINSTALL_MESSAGE = "af-uinstall-tracking"
    }
}
