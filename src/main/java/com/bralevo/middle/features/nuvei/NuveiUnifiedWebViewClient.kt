/*
 * Adds two Nuvei concerns to the shared web view client: URL routing and deposit analytics. Each
 * message passed to messageReceived is handled by the parent first, then parsed in a coroutine
 * into a NuveiAnalyticsMessage. A message becomes an analytics event only when its action is
 * "analytics" and its payload action is one of the two deposit values. URL loads are offered to
 * Nuvei.instance before the parent client, and every finished page gets the JS post-message
 * listener added again.
 */
package com.bralevo.middle.features.nuvei

import android.net.Uri
import android.webkit.WebView

import com.bralevo.middle.analytics.Analytics
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.commons.webkit.HtcmdUrlAdapter
import com.bralevo.unified.commons.webkit.UnifiedWebViewClient
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.getNewIoScope
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import java.util.Objects

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.coroutines.EmptyCoroutineContext

open class NuveiUnifiedWebViewClient(
    htcmdUrlAdapter: HtcmdUrlAdapter?,
    private val analytics: Analytics
) : UnifiedWebViewClient(htcmdUrlAdapter) {

    private val adapter: JsonAdapter<NuveiAnalyticsMessage> =
        Moshi.Builder().build().adapter(NuveiAnalyticsMessage::class.java)
    /**
     * Shared by all messages, since each call to messageReceived launches its own coroutine here.
     */
    private val eventProcessingScope: CoroutineScope = getNewIoScope()

    /**
     * Keys are matched against the payload's "action" entry, not the top-level action. Any other
     * value sends no event.
     */
    private val eventsMapping: Map<String, String> = mapOf(
        SUCCESS_DEPOSIT_VALUE to "deposit_successful_nuvei",
        SUCCESS_FIRST_DEPOSIT_VALUE to "first_deposit_successful_nuvei"
    )

    override fun messageReceived(message: String) {
        super.messageReceived(message)
        eventProcessingScope.launch(EmptyCoroutineContext) {
            // Failures other than cancellation are swallowed so a bad message never breaks the scope
            try {
                processEvent(message)
            } catch (e: Throwable) {
                // Cancellation is rethrown, wrapped with a class name from the current thread's
                // stack, so the coroutine still ends as cancelled.
                if (e is CancellationException) {
                    throw CancellationException("Cancellation of " + Thread.currentThread().stackTrace[2].className, e)
                }
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        addJsPostMessageInterfaceListener(view)
    }

    /**
     * Example: {"action":"analytics","payload":{"action":"made
     * deposit","deposit_amount":"10","currency":"EUR"}} sends deposit_successful_nuvei with
     * {amount} as 10 and {currency} as EUR. If deposit_amount or currency is missing, getValue
     * throws, and the catch below prints the stack trace and sends no event. Malformed JSON ends
     * the same way.
     */
    fun processEvent(json: String) {
        try {
            val nuveiMessage = adapter.fromJson(json)
            Logger.i(this::class.java.simpleName, Objects.toString(nuveiMessage))
            if (nuveiMessage?.action == ANALYTICS_VALUE) {
                val eventName = nuveiMessage.payload[ACTION_KEY]
                eventsMapping[eventName]?.let { name ->
                    Events.just(name).apply {
                        withPlaceholder("{amount}", nuveiMessage.payload.getValue(DEPOSIT_AMOUNT_KEY))
                        withPlaceholder("{currency}", nuveiMessage.payload.getValue(CURRENCY_AMOUNT_KEY))
                    }.also(analytics::sendEvent)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val activity = AndroidUtils.getContextActivity(view.context)
        // The Nuvei handler is asked first, and only when the view's context yields an Activity. A
        // true result from it or from the parent means the WebView does not load the URL itself.
        if (activity != null && Nuvei.instance.handleURL(Uri.parse(url), activity)) {
            return true
        }
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true
        }
        return false
    }

    @JsonClass(generateAdapter = true)
    data class NuveiAnalyticsMessage(
        @Json(name = "action")
        val action: String,
        @Json(name = "payload")
        val payload: Map<String, String>
    )

    companion object {
        const val ANALYTICS_VALUE = "analytics"
        const val ACTION_KEY = "action"
        const val CURRENCY_AMOUNT_KEY = "currency"
        const val DEPOSIT_AMOUNT_KEY = "deposit_amount"
        const val SUCCESS_DEPOSIT_VALUE = "made deposit"
        const val SUCCESS_FIRST_DEPOSIT_VALUE = "made first deposit"
    }

}
