/*
 * Defines the shared base for one push SDK integration, built from the SDK's SdkInfo and the
 * PushSender it delivers through. The SDK's name, permission needs and push data keys all come
 * from sdkInfo. Each subclass supplies a PushHandler and the lifecycle hooks for activation, user
 * identity, logout, new intents and teardown.
 */
package com.bralevo.middle.push

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.annotation.StringDef
import androidx.fragment.app.FragmentActivity
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.model.UserState

abstract class PushService(val context: Context, val sdkInfo: SdkInfo, val pushSender: PushSender) {

    val name = sdkInfo.name

    fun requiresLocationPermission(): Boolean = sdkInfo.requiresLocationPermission

    fun requiresPushPermission(): Boolean = sdkInfo.requiresPushPermission

    abstract val pushHandler: PushHandler

    abstract fun activate()
    abstract fun updateUserIdentity(user: UserState)
    abstract fun onLogOut()
    abstract fun onNewIntent(intent: Intent, activity: Context)
    abstract fun destroy()

    @DataKeyType
    fun getDataKey(@DataKeyType keyType: String): String? {
        // Returns null when the SDK has no key map or no entry for keyType.
        return sdkInfo.pushDataKeys?.get(keyType)
    }

    open fun onConfigurationChanged(newConfig: Configuration, activity: FragmentActivity) {
    }

    /**
     * Subclasses may override this to report their own identifier instead of the Android device
     * id.
     */
    open val deviceId: String
        get() = AndroidUtils.getAndroidDeviceId(context)

    /**
     * With SOURCE retention, this only lets lint limit arguments to URL_KEY_TYPE and does nothing
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(URL_KEY_TYPE)
    annotation class DataKeyType

    companion object {
        const val URL_KEY_TYPE = "url"
    }
}
