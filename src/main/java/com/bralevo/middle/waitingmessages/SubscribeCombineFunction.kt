/*
 * Pairs the changed flag, as first, with the logged-in flag, as second.
 */
package com.bralevo.middle.waitingmessages

internal class SubscribeCombineFunction {
    suspend operator fun invoke(
        isUserLoggedChanged: Boolean,
        isUserLoggedIn: Boolean
    ): Pair<Boolean, Boolean> {
        val isLoggedIn = isUserLoggedIn
        return isUserLoggedChanged to isLoggedIn
    }
}
