/*
 * Connects the OtherLevels SDK to the app's push service. activate loads or creates a default
 * tracking id, keeps it in private shared preferences and applies it with
 * OtherLevelsWrapper.update. Logging out reapplies that default, while identity updates pass the
 * user id to the same call. Intents with extras are registered with the SDK, and a url found under
 * the data key for "url" is opened through the lobby.
 */
package com.bralevo.middle.push.otherlevels

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.bralevo.middle.Lobby
import com.bralevo.middle.model.sdk.SdkInfo
import com.bralevo.middle.push.PushHandler
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.push.PushService
import com.bralevo.middle.sdk.otherlevels.OtherLevelsWrapper
import com.bralevo.unified.commons.model.UserState

internal class OtherLevelsService(
        val application: Application,
        sdkInfo: SdkInfo,
        val lobby: Lobby,
        pushSender: PushSender
) : PushService(application.applicationContext, sdkInfo, pushSender) {

    /**
     * Null until activate runs, so onLogOut before activation changes nothing.
     */
    private var defaultTrackingId: String? = null

    override fun activate() {
        val preferences: SharedPreferences = application.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        defaultTrackingId = preferences.getString(DEFAULT_TRACKING_ID, null)
        // Only the first activation asks the wrapper; later runs reuse the stored id. If the
        // wrapper returns null, putString with null removes the key, so the next activation asks
        // again.
        if (defaultTrackingId == null) {
            defaultTrackingId = OtherLevelsWrapper.getTrackingId()
            preferences.edit().putString(DEFAULT_TRACKING_ID, defaultTrackingId).apply()
        }

        defaultTrackingId?.let {
            OtherLevelsWrapper.update(it)
        }
    }

    override fun destroy() {
        // nothing
    }

    /**
     * Builds a new handler on each read rather than reusing one.
     */
    override val pushHandler: PushHandler
        get() = OtherLevelsPushHandler(context, pushSender)

    public override fun onLogOut() {
        // revert to default state
        defaultTrackingId?.let {
            OtherLevelsWrapper.update(it)
        }
    }

    override fun onNewIntent(intent: Intent, context: Context) {
        // Intents without extras are ignored entirely, including SDK registration.
        intent.extras?.let {
            OtherLevelsWrapper.registerIntent(intent)
            getDataKey("url")?.let { key ->
                it.getString(key)?.let { url ->
                    lobby.openSampleUrl(context, "", url)
                }
            }
        }
    }

    override fun updateUserIdentity(userState: UserState) {
        updateIdentity(userState.userId)
    }

    /**
     * A null userId is passed through unchanged to the wrapper.
     */
    private fun updateIdentity(userId: String?) {
        OtherLevelsWrapper.update(userId)
    }

    companion object {
        val PREFERENCES_NAME: String = OtherLevelsService::class.java.simpleName
        const val DEFAULT_TRACKING_ID = "defaultTrackingId"
    }
}
