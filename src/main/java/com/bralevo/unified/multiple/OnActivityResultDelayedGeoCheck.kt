/*
 * Suspends 20 ms, then runs the lobby's makeVelveTecCheck on the activity; errors propagate
 * uncaught.
 */
package com.bralevo.unified.multiple

import kotlinx.coroutines.delay

class OnActivityResultDelayedGeoCheck @JvmOverloads constructor(
    private val activity: MultipleGamesActivity
) {
    suspend fun run() {
        delay(20L);
        activity.lobby.makeVelveTecCheck(activity);
    }
}
