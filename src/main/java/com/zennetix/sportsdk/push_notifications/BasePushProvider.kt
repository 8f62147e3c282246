/*
 * Sets up the XtremePush connector and the EzPush client from a Config, and sends later push calls
 * to whichever of the two has a non-empty key. createPushSupplier stores the config and must run
 * first, because every other member reads it. registerForPushUsingWebView reads it without
 * checking that it has been set. When both keys are set, both services are started and registered,
 * but pushProvider (and so deep links and opened-message handling) prefers XtremePush. getDeviceId
 * falls back to the CustomerPushProvider default when XtremePush has no key.
 */
package com.zennetix.sportsdk.push_notifications

import android.app.Application
import android.content.Intent
import android.os.Build
import android.webkit.WebView
import com.zennetix.sportsdk.MainWebViewActivity
import com.zennetix.sportsdk.SDK
import com.zennetix.sportsdk.repository.data.Config
import ie.nordavex.extremepush.PushConnector

/**
 * The two icon colour resource ids come in as constructor arguments and replace the defaults from
 * CustomerPushProvider.
 */
open class BasePushProvider(
    override val customerNotificationIconDarkModeColor: Int,
    override val customerNotificationIconLightModeColor: Int,
) : CustomerPushProvider() {

    /**
     * Set only by createPushSupplier; callers elsewhere must not run before it.
     */
    lateinit var config: Config

    override fun createPushSupplier(application: Application, config: Config) {
        // Assigned before anything else because getDeviceId, called at the end of the XtremePush
        // setup, returns the XtremePush device id only once config is initialized and has the key.
        this.config = config
        if (this.config.sdk.xtremePush.key.isNotEmpty()) {
            var pushConnector = PushConnector.Builder(
                config.sdk.xtremePush.key,
                config.sdk.xtremePush.senderId
            )
            // Opened XtremePush notifications are handed to MainWebViewActivity.
            pushConnector = pushConnector
                .setNotificationHandlerActivity(MainWebViewActivity::class.java.name)

            if (this.config.sdk.xtremePush.serverUrl.isNotEmpty()) {
                pushConnector = pushConnector.setServerUrl(this.config.sdk.xtremePush.serverUrl)
            }

            // Android 8.0 (API 26) and later get the regular and important channels from
            // PushHandler; earlier versions only get a channel name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pushConnector = pushConnector.setUsingOwnNotificationChannel(
                    PushHandler.getNotificationChannelRegular(application.applicationContext),
                    PushHandler.getNotificationChannelImportant(application.applicationContext)
                )
            } else {
                pushConnector = pushConnector.setNotificationChannelName(
                    PushHandler.getNotificationChannelName(application.applicationContext)
                )
            }
            pushConnector.turnOnDebugLogs(SDK.sdkParams.isDebug)
            pushConnector.create(application)

            PushConnector.Builder.restore(application)

            // Here getDeviceId takes the XtremePush branch and reads XPushDeviceID; a null id is
            // passed on as an empty string.
            XtremePush.initImsIntegrationData(
                this.config.sdk.xtremePush.imsApplication,
                getDeviceId(application).orEmpty()
            )
        }
        if (this.config.sdk.ezPush.key.isNotEmpty()) {
            EzPush.initialize(application, this.config.sdk.ezPush)
        }
    }

    /**
     * A getter, so it is worked out on each read. Before createPushSupplier it is NoProvider;
     * afterwards it is XtremePush if its key is set, else EzPush. For example, with both keys "a"
     * and "b" set it gives XtremePush.
     */
    override val pushProvider: PushProviders
        get() = if (::config.isInitialized && config.sdk.xtremePush.key.isNotEmpty()) {
            PushProviders.XtremePush()
        } else if (::config.isInitialized && config.sdk.ezPush.key.isNotEmpty()) {
            PushProviders.EzPush()
        } else {
            PushProviders.NoProvider()
        }

    override fun registerForPushUsingWebView(webView: WebView) {
        if (config.sdk.xtremePush.key.isNotEmpty()) {
            XtremePush.registerForPushUsingWebView(webView)
        }
        if (config.sdk.ezPush.key.isNotEmpty()) {
            EzPush.registerForPushUsingWebView(webView)
        }
    }

    override fun registerMessageAsOpened(intent: Intent?) {
        // super handles the EzPush case, which applies only when XtremePush has no key; here an
        // intent whose push id is null is ignored.
        super.registerMessageAsOpened(intent)
        if (::config.isInitialized && config.sdk.xtremePush.key.isNotEmpty()) {
            val id = pushProvider.getPushId(intent) ?: return
            PushConnector.mPushConnector.markPushAsRead(id)
        }
    }

    override fun getDeviceId(application: Application): String? {
        return if (::config.isInitialized && config.sdk.xtremePush.key.isNotEmpty()) {
            // Empty when the connector or its device info is not available yet
            PushConnector.mPushConnector?.getDeviceInfo(application)?.get("XPushDeviceID")
                .orEmpty()
        } else {
            super.getDeviceId(application)
        }
    }

    override fun setUserId(userId: String?, ezUserId: String?) {
        // A null or empty userId, or a call before createPushSupplier, does nothing for either
        // service; a null ezUserId is sent to EzPush as an empty string.
        if (userId.isNullOrEmpty() || !::config.isInitialized) {
            return
        }

        if (config.sdk.xtremePush.key.isNotEmpty()) {
            PushConnector.mPushConnector.setUser(userId)
        }

        if (config.sdk.ezPush.key.isNotEmpty()) {
            EzPush.updateUserId(ezUserId.orEmpty())
        }
    }


    override fun getDeepLink(intent: Intent?, fromBackground: Boolean, baseUrl: String): DeepLink {
        return pushProvider.getDeepLink(intent, fromBackground, baseUrl)
    }
}
