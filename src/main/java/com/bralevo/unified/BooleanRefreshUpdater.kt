/*
 * Whatever Boolean arrives, this asks the activity to refresh its bottom navigation view with
 * true, and drops any error that the refresh throws.
 */
package com.bralevo.unified

import com.bralevo.unified.utils.Logger

class BooleanRefreshUpdater(private val activity: MainActivity, private val logger: Logger) :
    suspend (Boolean) -> Unit {

    override suspend operator fun invoke(value: Boolean) {
        try {
            activity.refreshBottomNavigationView(true)
        } catch (e: Throwable) {
            // errors are swallowed
        }
    }
}
