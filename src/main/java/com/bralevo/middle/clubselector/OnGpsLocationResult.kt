/*
 * Applies a club lookup Result: a successful list, even an empty one, updates state and then
 * clubsCache, while a failure is only logged.
 */
package com.bralevo.middle.clubselector

import com.bralevo.unified.utils.Logger

private suspend fun ClubSelectorImpl.`onGpsLocationRequest$onGpsLocationResult$middle`(result: Result<List<ClubDomain>>) {
    try {
        result.getOrNull()?.also { clubs ->
            updateStateWithClubs(clubs)
            clubsCache = clubs
        }
        result.exceptionOrNull()?.also {
            Logger.e(it.toString())
        }
    } catch (e: Throwable) {
        Logger.e(e.toString())
    }
}
