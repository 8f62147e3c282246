/*
 * Stores lastUserSessionStartTime as the elapsed-realtime clock minus the given value, passing any
 * Throwable to logger.i.
 */
package com.bralevo.middle.userservice

import android.os.SystemClock
import com.bralevo.unified.utils.Logger

internal suspend fun UserServiceImpl.recordUserSessionStart(
    userSessionStart: Long,
    logger: Logger
) {
    try {
        // For example, a clock of 50000 ms and an argument of 2000 store 48000.
        lastUserSessionStartTime = SystemClock.elapsedRealtime() - userSessionStart
    } catch (e: Throwable) {
        logger.i(null, null, e)
    }
}
