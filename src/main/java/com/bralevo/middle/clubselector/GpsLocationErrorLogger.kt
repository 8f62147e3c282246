/*
 * Logs a GPS location error's string form through the static Logger.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

@Suppress("UnusedReceiverParameter", "UnusedPrivateMember")
private fun logGpsLocationError(error: Throwable) {
    Logger.e(error.toString())
}
