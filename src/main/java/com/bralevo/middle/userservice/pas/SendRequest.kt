/*
 * Makes one HTTP call, parses its JSON reply into the requested message type and reports the
 * outcome to analytics. The URL's flowId is stored on PAS once a reply has been parsed. An
 * IOException sends connection-failure events, a Throwable that is not an Exception sends a
 * request-failed event, and both are rethrown.
 */
package com.bralevo.middle.userservice.pas

import com.bralevo.middle.userservice.pas.messages.PasResponseMessage
import com.bralevo.unified.commons.AndroidUtils
import com.bralevo.unified.commons.analytics.Events
import com.bralevo.unified.utils.Logger

import java.io.IOException

import okhttp3.HttpUrl

internal suspend fun <T : PasResponseMessage> PAS.sendRequest(
    url: HttpUrl,
    content: String?,
    aClass: Class<T>
): T {
    // Used as the start of both multi-step events, so their timing covers the network call and
    // parsing.
    val startTime = System.currentTimeMillis()
    val flowId = url.queryParameter("flowId")
    val domain = AndroidUtils.getIpAddress(url.host)
    // part of the flow id before its ":0" suffix
    val flowPrefix = flowId?.takeUnless { it.isEmpty() }?.substring(0, flowId.indexOf(":0")) ?: ""

    try {
        val result = makeNetworkCall(url, content.orEmpty())
        // body!! throws when the response has no body.
        val responseString = result.body!!.string()
        Logger.v(PAS.LOG_TAG, responseString)
        // The response code is checked before parsing, keyed by the last path segment, such as
        // "Logout.php".
        responseCodeHandler.handleResponseCode(result.code, url.encodedPathSegments.last())
        val body: T? = moshi.adapter(aClass).fromJson(responseString)
        this.flowId = flowId

        // A null parse result makes body!! throw a NullPointerException. A nonzero errorCode
        // passes the body to handleErrorResponse before any success event.
        if (body == null || body.errorCode != 0) {
            handleErrorResponse(body!!)
        }

        sendMixpanelEvent(
            url,
            domain,
            true
        )

        Events.multiStepEvent(
            "pas_request_to_service_success",
            startTime
        ).apply {
            withPlaceholder("{details}", url.encodedPath)
            withPlaceholder("{targetHost}", url.host)
            withPlaceholder("{targetIp}", domain)
            withPlaceholder("{flowId}", flowPrefix)
        }.also(analytics::sendEvent)

        return body
    } catch (exception: Exception) {
        // Other Exceptions are rethrown without any analytics event.
        if (exception is IOException) {
            sendMixpanelEvent(url, domain, false)
            Events.just("pas_connection_failure").apply {
                withPlaceholder("{details}", exception.message)
                withPlaceholder("{targetHost}", url.host)
                withPlaceholder("{targetIp}", domain)
                withPlaceholder("{flowId}", flowPrefix)
            }.also(analytics::sendEvent)
            // Sent after the per-host event for every IOException.
            analytics.sendEvent(Events.just("pas_connection_failure_on_all_domains"))
        }
        throw exception
    } catch (exception: Throwable) {
        sendMixpanelEvent(url, domain, false)
        Events.multiStepEvent(
            "pas_request_to_service_failed",
            startTime
        ).apply {
            withPlaceholder("{details}", exception.message)
            withPlaceholder("{targetHost}", url.host)
            withPlaceholder("{flowId}", flowPrefix)
        }.also(analytics::sendEvent)
        throw exception
    }
}
