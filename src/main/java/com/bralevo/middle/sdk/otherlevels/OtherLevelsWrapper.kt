/*
 * Wraps the OtherLevels push and tracking SDK in a single object. `init` reads an app key from a
 * CI resource, falling back to a string resource, and then starts the SDK. It also enables the
 * SDK's geo broadcast receiver. Every other method first checks that the SDK is initialised. If it
 * is not, the method logs an error and returns nothing, or null from `getTrackingId`. Otherwise it
 * forwards the call to the SDK instance, so calls made before a successful `init` have no effect.
 */
package com.bralevo.middle.sdk.otherlevels

import android.app.Activity
import android.app.Application
import android.app.LauncherActivity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import com.google.firebase.messaging.RemoteMessage
import com.otherlevels.android.sdk.GeoBroadcastReceiver
import com.otherlevels.android.sdk.Options
import com.otherlevels.android.sdk.OtherLevels
import com.otherlevels.android.sdk.callbacks.RegisterDeviceTokenResponseHandler
import com.otherlevels.android.sdk.tracking.tag.TagType
import com.bralevo.middle.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.utils.Logger

object OtherLevelsWrapper {

    private val logger = Logger

    fun init(application: Application) {
        // Calling `init` again after the SDK is initialised does nothing.
        if (!OtherLevels.isInitialised()) {
            application.apply {
                val key = AndroidUtils.getResourceValueByName(
                    baseContext,
                    "otherLevelKeyFromCI",
                    String::class.java,
                    baseContext.resources.getString(R.string.other_level_key)
                )
                // A blank key returns from `init` without starting the SDK, so later calls stay as
                // logged no-ops.
                if (key.isNullOrBlank()) return
                OtherLevels.init(
                    this,
                    Options().apply {
                        appKey = key
                        // Notifications open the package's launch activity, resolved by class
                        // name. If the package has no launch intent, LauncherActivity is used
                        // instead.
                        notificationActivity = packageManager.getLaunchIntentForPackage(packageName)
                            ?.component?.className
                            ?.let { Class.forName(it) as Class<out Activity> }
                            ?: LauncherActivity::class.java
                    }
                )
                val receiver = ComponentName(this, GeoBroadcastReceiver::class.java)
                // The receiver is enabled at runtime, and DONT_KILL_APP keeps the app process
                // running while the component state changes.
                packageManager.setComponentEnabledSetting(
                    receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
        }
    }

    fun registerIntent(intent: Intent) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        OtherLevels.getInstance().trackNotificationOpen(intent)
    }

    fun registerDeviceWithToken(newToken: String) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        // The empty handler ignores the registration result.
        OtherLevels.getInstance()
            .registerDeviceWithToken(newToken, RegisterDeviceTokenResponseHandler { })
    }

    fun update(userName: String?) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        // A null user name is passed straight to the SDK.
        OtherLevels.getInstance()
            .setTrackingID(userName)
    }

    fun setTagValue(name: String, value: String, findTagType: TagType) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        OtherLevels.getInstance().setTag(name, value, findTagType)
    }

    fun registerAppEvent(name: String, event: String) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        OtherLevels.getInstance().registerEvent(name, event)
    }

    fun getTrackingId(): String? {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return null
        }
        // This may also be null when the SDK has no tracking ID set.
        return OtherLevels.getInstance().trackingId
    }

    fun displayFirebaseNotification(remoteMessage: RemoteMessage) {
        if (!OtherLevels.isInitialised()) {
            logger.e("Other Levels are not initialised")
            return
        }
        OtherLevels.getInstance().displayFirebaseNotification(remoteMessage)
    }

}
