package com.bralevo.middle.push.xtremepush

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.push.PushHandler
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.push.PushService
import com.bralevo.middle.sdk.xtremepush.XtremePushWrapper
import com.bralevo.unified.commons.model.UserState
import com.google.firebase.messaging.RemoteMessage
import ie.nordavex.extremepush.PushConnector

/**
 * Push provider on the XtremePush SDK, which registers the device and shows its own messages.
 */
class XtremePushService(context: Context, sdkInfo: SdkInfo, pushSender: PushSender) :
    PushService(context, sdkInfo, pushSender) {

    override val pushHandler: PushHandler = object : PushHandler(context, pushSender) {
        // The SDK receives its token and messages itself
        override fun onNewToken(newToken: String) {}

        override fun handleRemoteMessage(remoteMessage: RemoteMessage) {}
    }

    override fun activate() {
        val info = sdkInfo.getSdkInfoForBuildType(context)
        // Without an app key or sender id the SDK is not started
        val appKey = info.key ?: return
        val senderId = info.gcmSenderId ?: return
        XtremePushWrapper.init(context.applicationContext as Application, appKey, senderId, info.serverUrl, false)
    }

    override fun updateUserIdentity(user: UserState) {
        PushConnector.mPushConnector?.setUser(user.userName)
    }

    override fun onLogOut() {
    }

    override fun onNewIntent(intent: Intent, activity: Context) {
    }

    override fun destroy() {
    }

    override fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity) {
        XtremePushWrapper.onConfigurationChanged(activity)
    }
}
