package com.bralevo.middle.clubselector

/**
 * Empty completion handler for the GPS request flow.
 */
private suspend fun ClubSelectorImpl.`onGpsLocationRequest$collectInHandler$middle`() {
    // Nothing to do on completion.
}
