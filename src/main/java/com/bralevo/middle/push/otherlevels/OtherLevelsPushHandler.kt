/*
 * Routes Firebase push traffic to the OtherLevels SDK: incoming messages are displayed by the SDK
 * singleton, and each new token is registered through OtherLevelsWrapper.
 */
package com.bralevo.middle.push.otherlevels

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.otherlevels.android.sdk.OtherLevels
import com.bralevo.middle.push.PushHandler
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.sdk.otherlevels.OtherLevelsWrapper

internal class OtherLevelsPushHandler(context: Context, sender: PushSender) : PushHandler(context, sender) {

    override fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        OtherLevels.getInstance().displayFirebaseNotification(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        OtherLevelsWrapper.registerDeviceWithToken(newToken)
    }
}
