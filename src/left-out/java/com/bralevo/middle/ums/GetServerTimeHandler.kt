/*
 * Turns a server-time response into a ServerTimeOffsetInfo for a suspended caller. The handler
 * records its own creation time. When the response arrives, it clears the server-time handlers and
 * estimates the current time as the server timestamp plus the elapsed device time plus the gap
 * between the device and server time-zone offsets. A timezone string is passed on only when the
 * licensee setting allows it and the response has one. Any exception raised while reading the
 * settings or computing the values resumes the caller with that exception instead.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.gateway.api.messages.GatewayServerTimeResponseMessage
import com.bralevo.unified.commons.model.servertime.ServerTimeOffsetInfo
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onError
import com.bralevo.unified.utils.coroutines.onSuccess

import java.util.TimeZone

import kotlin.coroutines.Continuation

internal class GetServerTimeHandler<T : IMessage> constructor(
    private val networkManager: NCNetworkManager,
    private val umsService: UmsService,
    private val subscriber: Continuation<ServerTimeOffsetInfo>
) : IEventHandler {
    // The handler is made before the request is sent, so the time since then is the request's latency.
    private val requestTimeMillis = System.currentTimeMillis()

    override fun onEvent(message: IMessage) {
        // The cast throws for any other message type, so this handler fits only registration for
        // GatewayServerTimeResponseMessage.
        onEvent(message as GatewayServerTimeResponseMessage)
    }

    fun onEvent(responseMessage: GatewayServerTimeResponseMessage) {
        // Runs outside the try, so it happens before any config read that could fail.
        networkManager.clearMessageHandlers(GatewayServerTimeResponseMessage::class.java)

        try {
            // Both conditions must hold; with the setting on but no formattedString, the result
            // still gets an empty timezoneString.
            val enabled =
                (umsService.repository.configs
                    .licenseeSettings.serverTimeZone.isEnabled &&
                        responseMessage.formattedString != null)

            val formattedStr =
                if (enabled)
                    responseMessage.formattedString
                else
                    ""

            // Client time corrected by the request latency and the difference between the local and server time zones
            val currentTimeMillis = System.currentTimeMillis()
            // Measured on the device's own clock, so a skewed device clock does not cancel the server time.
            val latencyMs = currentTimeMillis - requestTimeMillis
            // Given in seconds, and multiplied by 1000L below so the arithmetic is done in Long.
            val tzOffsetTimestamp = responseMessage.offsetInSeconds
            // The device zone's offset at this instant, so daylight saving in effect now is
            // included.
            val currentTimezoneOffsetMs: Int =
                java.util.TimeZone.getDefault().getOffset(currentTimeMillis)
            // Example: a device at UTC+2 gives 7,200,000 ms; with offsetInSeconds 3,600 the result
            // is 7,200,000 − 3,600,000 = 3,600,000 ms.
            val tzOffsetMs = currentTimezoneOffsetMs - (tzOffsetTimestamp * 1000L)
            // The timestamp is in seconds; 1000L widens it before multiplying so large values do
            // not overflow Int.
            val currentServerTime: Long = (responseMessage.timestamp * 1000L)
            // Example: a timestamp of 1,000 s gives 1,000,000 ms; adding the 3,600,000 ms offset
            // above and 250 ms latency gives 4,600,250.
            val correctClientTime: Long = (currentServerTime + tzOffsetMs) + latencyMs


            Logger.d(
                "getServerTime: " +
                        "latencyMs = $latencyMs\n, " +
                        "\"tzOffsetTimestamp = $tzOffsetTimestamp\n, " +
                        "\"currentTimezoneOffsetMs: $currentTimezoneOffsetMs\n, " +
                        "\"tzOffsetMs: $tzOffsetMs\n, " +
                        "\"currentServerTime =  $currentServerTime\n, " +
                        "correctClientTime = $correctClientTime"
            )

            // timestampMillis carries the corrected value, while milliseconds carries the raw
            // server time with no latency or zone correction.
            subscriber.onSuccess(
                ServerTimeOffsetInfo(
                    timestampMillis = correctClientTime,
                    timezoneString = formattedStr,
                    milliseconds = currentServerTime
                )
            )
        } catch (e: Exception) {
            // The exception is passed on unwrapped, so the caller sees the original type.
            subscriber.onError(e)
        }
    }
}
