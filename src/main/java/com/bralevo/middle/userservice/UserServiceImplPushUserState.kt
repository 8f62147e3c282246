/*
 * Fetches user info from the repository, builds a user state from it and pushes that into
 * userStateEventStateFlow; any Throwable is passed to logger.i and not rethrown.
 */
package com.bralevo.middle.userservice

import com.bralevo.unified.utils.Logger
import com.bralevo.unified.utils.coroutines.onNext

@Suppress("UNUSED_PARAMETER")
internal suspend fun UserServiceImpl.pushUserState(unit: Unit, logger: Logger) {
    try {
        userStateEventStateFlow.onNext(createUserState(repository.getUserInfo()))
    } catch (e: Throwable) {
        logger.i(null, null, e)
    }
}
