/*
 * Models payloads from several push providers as one sealed hierarchy, where each subtype pulls a
 * deep link and a push id out of the Intent that opened the app. Callers pick a subtype, then call
 * getDeepLink and getPushId, which read Intent extras. Links handled inside the app go through
 * appendQueryParameters, which tags them either with portal parameters or with a native context
 * marker. EzPush removes the extras it reads, so a second getDeepLink call on the same Intent
 * yields NONE.
 */
package com.zennetix.sportsdk.push_notifications

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.annotation.Keep
import com.zennetix.sportsdk.extensions.isValidURL
import com.zennetix.sportsdk.utils.Keys
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

/**
 * One key serves as both the Gson name of EzPush.redirectUrl and the Intent extra read in
 * getDeepLink.
 */
private const val URL_KEY = "url"

sealed class PushProviders {

    companion object {
        fun appendQueryParameters(deeplink: String, isPortal: Boolean): String {
            val uriBuilder = Uri.parse(deeplink).buildUpon()
            if (isPortal) {
                Keys.URL.PORTAL_QUERY_PARAMETERS.forEach { (queryKey, queryValue) ->
                    uriBuilder.appendQueryParameter(queryKey, queryValue)
                }
            } else {
                uriBuilder.appendQueryParameter("additionalContext", "native")
            }
            return uriBuilder.build().toString()
        }
    }

    @Keep
    data class EzPush(
            @SerializedName("android_custom_icon")
            val notificationIcon: String = "",
            val applicationId: String = "",
            val nid: String = "",
            @SerializedName("android_led")
            val androidLEDColor: String = "",
            @SerializedName(URL_KEY)
            val redirectUrl: String = "",
            val deeplink: String = "",
            @SerializedName("android_header")
            val title: String = "",
            val message: String = "",
            @SerializedName("android_force_vibration")
            val forceVibrate: Boolean = false,
            @SerializedName("pop_up_type")
            val popupType: Int = -1
    ) : PushProviders() {
        override fun getDeepLink(intent: Intent?, usingHtcmd: Boolean, baseUrl: String): DeepLink {

            // Both extras are captured before removal, because the removal below would otherwise
            // hide them.
            val urlExtra = intent?.extras?.getString(URL_KEY)
            val deepLinkExtra = intent?.extras?.getString("deeplink")

            // Consuming the extras keeps the same link from being handled again when this Intent
            // is read later.
            intent?.removeExtra(URL_KEY)
            intent?.removeExtra("deeplink")

            // The url extra takes precedence: when present, the deeplink extra is ignored even if
            // it is valid.
            if (urlExtra != null) {
                // Any url containing "openExternal=" goes to the external browser unchanged, with
                // no query parameters appended.
                return if (!urlExtra.contains("openExternal=")) {
                    DeepLink(DeepLinkType.DEEPLINK, appendQueryParameters(urlExtra, usingHtcmd))
                } else {
                    DeepLink(DeepLinkType.EXTERNAL_BROWSER, urlExtra)
                }
            }

            // The deeplink extra is only ever routed in-app, and only if isValidURL accepts it.
            if (deepLinkExtra != null && deepLinkExtra.isValidURL()) {
                return DeepLink(DeepLinkType.DEEPLINK, appendQueryParameters(deepLinkExtra, usingHtcmd))
            }

            return DeepLink(DeepLinkType.NONE, null)
        }

        override fun getPushId(intent: Intent?): String? {
            return intent?.extras?.getString("nid")
        }
    }

    @Keep
    data class XtremePush(
            val message: XtremePushMessage = XtremePushMessage()
    ) : PushProviders() {
        /**
         * Extras are visited in keySet order, and the first one that parses with a valid deeplink
         * field wins; its link is returned without appendQueryParameters. An extra that is not
         * valid JSON logs an error and is skipped.
         */
        override fun getDeepLink(intent: Intent?, usingHtcmd: Boolean, baseUrl: String): DeepLink {
            // Every extra is tried as a JSON message until one carries a valid deep link
            intent?.extras?.keySet()?.forEach { key ->
                val get = intent.extras?.get(key)

                get?.let {
                    val deepLinkMessage = handleDeepLinkMessage(it.toString())
                    if (deepLinkMessage != null) {
                        return DeepLink(DeepLinkType.DEEPLINK, deepLinkMessage)
                    }
                }
            }
            return DeepLink(DeepLinkType.NONE, null)
        }


        override fun getPushId(intent: Intent?): String? {
            // Only the "message" extra is inspected; the id is returned solely when its xpush
            // field equals "yes", and null covers parse failures and a missing extra.
            val get = intent?.extras?.get("message")
            get?.let {
                return when {
                    getMessageModel(it.toString())?.isXtremePush == "yes" -> getMessageModel(it.toString())?.id
                    else -> null
                }
            }
            return null
        }

        /**
         * Yields null for unparsable JSON, an absent deeplink, or one rejected by isValidURL.
         */
        private fun handleDeepLinkMessage(message: String): String? {
            val xtremePushMessage = getMessageModel(message) ?: return null
            return when {
                xtremePushMessage.deepLink != null && xtremePushMessage.deepLink.toString().isValidURL() -> xtremePushMessage.deepLink
                else -> null
            }
        }

        companion object {
            /**
             * A JsonSyntaxException is logged and turned into null, so callers treat bad JSON like
             * a message with no link.
             */
            fun getMessageModel(message: String): XtremePushMessage? {
                return try {
                    Gson().fromJson(message, XtremePushMessage::class.java)
                } catch (jsonSyntaxException: JsonSyntaxException) {
                    Log.e("HANDLE DEEP LINK", "Json Deep link Error: ${jsonSyntaxException.localizedMessage}")
                    null
                }
            }
        }
    }

    /**
     * Every parameter has a default, which gives a no-arg constructor, so keys missing from the
     * JSON keep these values.
     */
    @Keep
    data class XtremePushMessage(
            @SerializedName("alert")
            val message: String = "",
            val title: String = "",
            @SerializedName("picture")
            val image: String = "",
            @SerializedName("deeplink")
            val deepLink: String? = null,
            val id: String? = null,
            @SerializedName("xpush")
            val isXtremePush: String? = null
    )

    /**
     * This provider never yields a deep link or push id.
     */
    @Keep
    data class OtherLevels(
            @SerializedName("payload")
            val message: String = "",
            val title: String = "",
            @SerializedName("big_picture")
            val image: String = ""
    ) : PushProviders() {
        override fun getDeepLink(intent: Intent?, usingHtcmd: Boolean, baseUrl: String): DeepLink {
            return DeepLink(DeepLinkType.NONE, null)
        }

        override fun getPushId(intent: Intent?): String? {
            return null
        }
    }

    /**
     * Fallback when no provider applies; it always answers NONE and null.
     */
    @Keep
    data class NoProvider(
            val message: String = "No Push Provider"
    ) : PushProviders() {
        override fun getDeepLink(intent: Intent?, usingHtcmd: Boolean, baseUrl: String): DeepLink {
            return DeepLink(DeepLinkType.NONE, null)
        }

        override fun getPushId(intent: Intent?): String? {
            return null
        }
    }

    /**
     * Returns NONE with a null link when nothing usable is found, and implementations may alter
     * the given intent.
     */
    abstract fun getDeepLink(intent: Intent?, usingHtcmd: Boolean, baseUrl: String): DeepLink

    abstract fun getPushId(intent: Intent?): String?

}
