/*
 * After an activity result, handles the pending deep link for RESULT_OK, or with true for
 * RESULT_CANCELED, then refreshes the bottom navigation view.
 */
package com.bralevo.unified

import android.app.Activity

class ActivityResultRefresh(private val resultCode: Int, private val activity: MainActivity) {

    suspend operator fun invoke() {
        when (resultCode) {
            Activity.RESULT_OK -> {
                activity.processDeepLink()
            }
            Activity.RESULT_CANCELED -> {
                activity.processDeepLink(true)
            }
        }
        // This runs for every result code, including those neither branch matches.
        activity.refreshBottomNavigationView()
    }
}
