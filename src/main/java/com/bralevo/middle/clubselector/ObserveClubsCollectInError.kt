/*
 * Logs the given throwable's string form through Logger.e and returns normally.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

@Suppress("UNCHECKED_CAST")
private suspend fun ClubSelectorImpl.`observeClubs$collectInError$middle`(e: Throwable){
    Logger.e(e.toString())
}
