/*
 * Logs a flow error with its stack trace under the Flow tag.
 */
package com.zennetix.sportsdk

import android.util.Log

internal fun logFlowError(e: Throwable) {
    Log.e("Flow", e.message, e)
}
