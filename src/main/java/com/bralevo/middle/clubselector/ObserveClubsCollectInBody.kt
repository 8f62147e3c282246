package com.bralevo.middle.clubselector

/**
 * Empty body: collected club values are discarded here.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ClubSelectorImpl.`observeClubs$collectInBody$middle`() {
    // Collected values are not handled further.
}
