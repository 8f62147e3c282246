/*
 * Starts the opt-in flow unless the push handler defers opt-in until after sign-in.
 */
package com.zennetix.sportsdk

import com.zennetix.sportsdk.push_notifications.PushHandler

internal fun checkOptInFlow(activity: MainWebViewActivity) {
    val pushHandler = PushHandler.getInstance(
        activity,
        activity.config
    )
    if (!pushHandler.optInAfterSignedIn) {
        // A null opt-in handler means no flow starts.
        activity.optInHandler?.startOptInFlow()
    }
}
