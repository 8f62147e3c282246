/*
 * Zero-argument function object that returns ClubSelectorImpl.createInitialClubSelectorState() on
 * each invocation.
 */
package com.bralevo.middle.clubselector

class ClubSelectorStateInitializer : () -> ClubSelectorState {
    override fun invoke(): ClubSelectorState {
        return ClubSelectorImpl.createInitialClubSelectorState()
    }
}
