package com.bralevo.middle.clubselector

/**
 * Empty completion handler; completion triggers no state change.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ClubSelectorImpl.`observeClubs$collectInHandler$middle`() {
    // Nothing to do on completion.
}
