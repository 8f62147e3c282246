/*
 * Default push provider whose hooks mostly do nothing, giving subclasses such as BasePushProvider
 * a full set of members to override. With pushProvider left as NoProvider, no push service is
 * contacted. Deep links are resolved by whatever pushProvider returns, and the device id comes
 * from the Application getDeviceID extension. The lifecycle hooks for destroy, pause, resume and
 * new intents are empty here.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.R
import com.zennetix.sportsdk.extensions.getDeviceID
import com.zennetix.sportsdk.repository.data.Config
import com.google.firebase.messaging.RemoteMessage

open class CustomerPushProvider {
    open fun setToken(token: String) {
    }

    open val pushProvider: PushProviders = PushProviders.NoProvider()
    open val customerNotificationSmallIcon: Int = R.drawable.unselected_point
    /**
     * Icons fall back in a chain: optInIcon uses the large icon, which uses the small icon, so
     * overriding only the small icon changes all three.
     */
    open val customerNotificationLargeIcon: Int get() = customerNotificationSmallIcon
    open val customerNotificationIconDarkModeColor = R.color.white
    open val customerNotificationIconLightModeColor = R.color.black
    open val optInIcon: Int get() = customerNotificationLargeIcon
    open var optInAfterSignedIn: Boolean = false
    open val startingActivity: Class<*> = MainWebViewActivity::class.java

    open fun sendDataToProvider(
        context: Context,
        remoteMessage: RemoteMessage
    ) {
    }

    /**
     * Reports an open to EzPush only when pushProvider is EzPush; when getPushId returns null it
     * returns early.
     */
    open fun registerMessageAsOpened(intent: Intent?) {
        if (pushProvider is PushProviders.EzPush) {
            val messageId = pushProvider.getPushId(intent) ?: return
            EzPush.registerPushAsOpened(messageId)
        }
    }

    open fun registerForPushUsingWebView(webView: WebView) {
    }

    open fun createPushSupplier(application: Application, config: Config) {
    }

    open fun registerDestroy(activity: Activity) {
    }

    open fun registerPause(activity: Activity) {
    }

    open fun registerResume(activity: Activity) {

    }

    open fun newIntent(intent: Intent?) {
    }

    open fun setUserId(userId: String?, ezUserId: String?) {
    }

    open fun getDeepLink(intent: Intent?, fromBackground: Boolean, baseUrl: String): DeepLink {
        return pushProvider.getDeepLink(intent, fromBackground, baseUrl)
    }

    open fun getDeviceId(application: Application): String? {
        return application.getDeviceID()
    }

}
