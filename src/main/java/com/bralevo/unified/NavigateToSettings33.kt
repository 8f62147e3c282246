/*
 * Opens the activity's settings location; any Throwable from that call is caught and not rethrown.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger

private suspend fun navigateToSettings33(activity: MainActivity, logger: Logger, unit: Unit) =
    try {
        activity.navigateToSettingsLocation()
    } catch (e: Throwable) {
    }
