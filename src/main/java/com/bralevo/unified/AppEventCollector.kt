/*
 * Passes each app event to the activity's handler and logs the event with the stack trace for any
 * throwable, so no exception escapes this call.
 */
package com.bralevo.unified

import com.bralevo.middle.IMiddleLayer
import com.bralevo.unified.utils.Logger

class AppEventCollector(private val activity: MainActivity, private val logger: Logger) {

    suspend operator fun invoke(event: IMiddleLayer.AppEvent) {
        try {
            activity.handleAppEvent(event)
        } catch (ex: Throwable) {
            logger.e { "Failed to handle app event $event: ${ex.stackTraceToString()}" }
        }
    }
}
