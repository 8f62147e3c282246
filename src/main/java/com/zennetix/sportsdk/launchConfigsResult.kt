/*
 * Runs handleConfigsResult on the main thread, so results from any thread reach the activity
 * there.
 */
package com.zennetix.sportsdk

import com.zennetix.sportsdk.repository.Repository.ConfigsResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun launchConfigsResult(result: ConfigsResult, activity: MainWebViewActivity) {
    CoroutineScope(Dispatchers.Main)
        .launch { handleConfigsResult(result, activity) }
}
