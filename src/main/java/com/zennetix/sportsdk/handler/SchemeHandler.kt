/*
 * Hands URLs with non-web schemes to other apps. matchesUrl tests the URL against one pattern, and
 * handlesUrl builds a view Intent (or parses an intent: URL) and starts it from the activity. It
 * returns false when there is no match or when launching throws.
 */
package com.zennetix.sportsdk.handler

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity

object SchemeHandler {

    /**
     * Regex.matches needs the whole URL to fit, so the URL must start with one of these lowercase
     * prefixes, and .* takes the rest.
     */
    const val HANDLED_SCHEMES = "(tel:|sms:|smsto:|mms:|mmsto:|mailto:|fb:|tg:|intent:).*"

    fun handlesUrl(context: AppCompatActivity, url: String): Boolean =
        if (matchesUrl(url)) {
            try {
                val intent = if (url.startsWith("intent:")) {
                    // As a browser does: the link may open only activities that take browsable
                    // links, never a component it names.
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                    }
                } else {
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
                context.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }

    fun matchesUrl(url: String): Boolean = Regex(HANDLED_SCHEMES).matches(url)
}
