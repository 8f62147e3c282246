/*
 * Defines splash-flow destinations that show a retry message, each of which can be serialized.
 * Each subtype fixes its message when it is constructed, using an I18N key, a localized string
 * resource or a throwable's message. getMessage falls back to the cannot-connect resource when
 * that message is null or blank.
 */
package com.bralevo.unified.splashscreen.compose.nav

import android.content.Context
import com.bralevo.middle.R
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.localization.I18N
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class RetryScreen(val message: String?) : SplashDestination() {
    @Serializable
    data object UnknownCountryScreen : RetryScreen(I18N.get("LOBBY_LOCATION_UNKNOWN_COUNTRY_LABEL_APP_NAME_PLACEHOLDER"))
    @Serializable
    data object RootedDeviceScreen : RetryScreen(I18N.get("LOBBY_ROOTED_DEVICE"))
    @Serializable
    class CannotDetectLocationScreen : RetryScreen(I18N.get("LOBBY_ERROR_TEXT_LOCATION_TIMEOUT_APP_NAME_PLACEHOLDER"))

    @Serializable
    data class CannotConnectToServerScreen(
        @Transient
        val context: Context? = null
    ) : RetryScreen(
        context?.let {
            AndroidUtils.getStringLocalized(it, R.string.com_pt_download_failed_cannot_connect_to_server)
        }
    )

    @Serializable
    data class ErrorScreen(
        @Transient
        val throwable: Throwable? = null
    ) : RetryScreen(throwable?.message)

    @Serializable
    class NoInternetScreen(
        @Transient
        private val context: Context? = null
    ) : RetryScreen(context?.let {
        AndroidUtils.getStringLocalized(
            it,
            com.bralevo.unified.R.string.Your_device_is_not_connected_to_the_Internet
        )
    })

    fun getMessage(context: Context): String {
        // A message made only of spaces counts as blank and gets the same fallback.
        if (message.isNullOrBlank()) {
            return AndroidUtils.getStringLocalized(context, R.string.com_pt_download_failed_cannot_connect_to_server)
        } else {
            return message
        }
    }
}
