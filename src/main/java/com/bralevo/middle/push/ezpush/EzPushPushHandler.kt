/*
 * Turns incoming Firebase data messages addressed to the EzPush application into notifications.
 * handleRemoteMessage filters by application id, then works in a non-cancelable IO coroutine.
 * There, getIntent picks a deeplink, a reachable URL or a regular intent, and getMessage maps the
 * payload extras onto a PushMessage. Both results go to pushSender together with the raw data.
 */
package com.bralevo.middle.push.ezpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.firebase.messaging.RemoteMessage
import com.bralevo.middle.push.PushHandler
import com.bralevo.middle.push.PushMessage
import com.bralevo.middle.push.PushSender
import com.bralevo.middle.push.ezpush.sdk.EzPushSDK
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getIoScopeNonCancelable
import com.bralevo.utils.Utils
import kotlin.Pair
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EzPushPushHandler(context: Context, pushSender: PushSender) : PushHandler(context, pushSender) {

    companion object {
        const val EZ_PUSH_HANDLER_TAG = "EzPushHandler"
        const val APPLICATION_ID = "applicationId"
        const val EXTRA_HEADER = "android_header"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_SOUND = "android_sound"
        const val EXTRA_LED = "android_led"
        const val EXTRA_VIBRATION = "android_force_vibration"
        const val EXTRA_ICON = "android_custom_icon"
    }

    /**
     * New tokens are ignored by this handler.
     */
    override fun onNewToken(newToken: String) {
    }

    override fun handleRemoteMessage(remoteMessage: RemoteMessage) {
        val from = remoteMessage.from
        val data: Map<String, String> = remoteMessage.data
        Logger.d(EZ_PUSH_HANDLER_TAG, "From: $from")
        Logger.d(EZ_PUSH_HANDLER_TAG, "dataMessage: $data")
        if (data.containsKey(APPLICATION_ID)) {
            val appId = data[APPLICATION_ID]
            // The id must be non-empty and match the SDK's own id ignoring case, so "ABC" matches
            // "abc". Any other message is dropped silently.
            if (!TextUtils.isEmpty(appId) && appId.equals(EzPushSDK.getEzPushApplicationId(context), ignoreCase = true)) {

                // The coroutine is launched without waiting, so this method returns before the
                // notification is sent.
                getIoScopeNonCancelable().launch {
                    try {
                        val intent = getIntent(data)
                        val message = getMessage(data)

                        pushSender.sendNotification(message, data, intent)
                    } catch (e: Throwable) {
                        // Cancellation is rethrown, wrapped with the class name taken from a stack
                        // frame, so that it keeps propagating. Any other failure is only logged.
                        if (e is CancellationException)
                            throw CancellationException("Cancellation of ${Thread.currentThread().stackTrace[2].className}", e)
                        Logger.e(PUSH_TAG, "Failed handle push message", e)
                    }
                }

            }
        }
    }

    /**
     * Returns the link and whether it is a deeplink. "deeplink" wins over "url", so a payload with
     * both yields the deeplink paired with true, and a payload with neither yields null paired
     * with false.
     */
    private fun obtainLink(data: Map<String, String>): Pair<String?, Boolean> {
        return when {
            data.containsKey("deeplink") -> {
                data["deeplink"] to true
            }
            data.containsKey("url") -> {
                data["url"] to false
            }
            else -> null to false
        }
    }

    private fun getMessage(data: Map<String, String>): PushMessage {
        val body = data[EXTRA_MESSAGE]
        val header = data[EXTRA_HEADER]
        val sound = data[EXTRA_SOUND]
        val led = data[EXTRA_LED]
        // Vibration is forced whenever the key is present, whatever its value, even "false".
        val forceVibration = data[EXTRA_VIBRATION] != null
        val customIcon = data[EXTRA_ICON]

        return PushMessage(
            title = header,
            message = body,
            ledColor = led,
            extraVibration = forceVibration,
            iconUrl = customIcon,
            soundId = sound
        )
    }

    private suspend fun getIntent(data: Map<String, String>): Intent {
        return withContext(Dispatchers.IO) {
            val (link, isDeeplink) = obtainLink(data)

            when {
                isDeeplink -> {
                    prepareDeeplinkIntent(link)
                }
                // A deeplink is used unchecked. A plain URL is used only if Utils.isUrlAccessible
                // accepts it with the limit 5000, and otherwise the regular intent is built.
                link != null && Utils.isUrlAccessible(link, 5000) -> {
                    prepareDeeplinkIntent(link)
                }
                else -> {
                    prepareRegularIntent()
                }
            }
        }

    }
}
