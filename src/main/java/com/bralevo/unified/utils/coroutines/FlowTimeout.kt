/*
 * Makes collection fail with TimeoutException once no value arrives within the delay, counted from
 * the start and again after each emission. Upstream values pass through a produce channel, each
 * loop pass starts a one-shot timer channel in timeoutScope, and select races the two; upstream
 * closing or the timer firing ends the loop.
 */
package com.bralevo.unified.utils.coroutines

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.select

/**
 * Converts to milliseconds, so 3 SECONDS becomes 3000, then delegates.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.timeout(
    duration: Long,
    timeUnit: TimeUnit,
    timeoutScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
): Flow<T> = timeout(timeUnit.toMillis(duration), timeoutScope)

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.timeout(
    timeoutDelay: Long,
    timeoutScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
): Flow<T> = flow {
    coroutineScope {
        val values = produce {
            this@timeout.collect { value ->
                send(TimeoutState.Value(value))
            }
        }
        var timeoutChannel: ProducerScope<Unit>? = null
        var latestValue: TimeoutState = TimeoutState.Initial
        // A fresh timer is started for every emission; the loop ends when upstream completes or the timer fires first.
        while (latestValue !is TimeoutState.Final) {
            val timeoutChannel2 = timeoutScope.produce {
                // Keeps the latest timer so it can be closed after the loop.
                timeoutChannel = this
                delay(timeoutDelay)
                send(Unit)
            }
            select {
                values.onReceiveCatching { result ->
                    timeoutChannel2.cancel()
                    // Null means the value channel closed, so upstream finished.
                    val value = result.getOrNull()
                    if (value != null) {
                        latestValue = value
                        emit(value.value)
                    } else {
                        latestValue = TimeoutState.Final.Done
                    }
                }
                // A timer closed without sending leaves latestValue unchanged, so the loop starts
                // another timer.
                timeoutChannel2.onReceiveCatching { result ->
                    if (result.getOrNull() != null) {
                        latestValue = TimeoutState.Final.Timeout
                    }
                }
            }
        }
        timeoutChannel?.close()
        if (latestValue is TimeoutState.Final.Timeout) {
            throw TimeoutException("Timed out waiting for emission")
        }
    }
}
