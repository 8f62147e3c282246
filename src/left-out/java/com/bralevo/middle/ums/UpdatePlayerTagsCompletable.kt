/*
 * Suspends the caller until the player tags are fetched into the repository, or returns at once
 * when there is no connection. Two handlers sharing one continuation are registered for the tags
 * response and the tags error response, and then the request is sent. Whichever reply comes first
 * clears both registrations and resumes the caller.
 */
package com.bralevo.middle.ums

import com.bralevo.core.client.ums.messages.GetPlayerTagsErrorResponse
import com.bralevo.core.client.ums.messages.GetPlayerTagsResponse
import com.bralevo.core.client.ums.proxy.api.IUmsService
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.suspendCoroutine

/**
 * Подписка на обновление данных в репозитории, пришедших с сервера.
 */
internal suspend inline fun UmsService.updatePlayerTagsCompletable() =
    suspendCoroutine<Unit> { continuation ->
        val networkManager = network.networkManager

        // Offline, the coroutine resumes immediately and the stored tags stay as they were.
        if (!networkManager.hasConnection()) {
            continuation.complete()
        } else {
            val updatePlayerTagsHandler =
                UpdatePlayerTagsHandler<GetPlayerTagsResponse>(
                    networkManager,
                    this,
                    continuation
                )
            val updatePlayerTagsErrorHandler =
                UpdatePlayerTagsErrorHandler<GetPlayerTagsErrorResponse>(networkManager, continuation)

            // Registration has to come before the request, or an early reply would find no
            // handler.
            networkManager.registerEventHandler(updatePlayerTagsHandler, GetPlayerTagsResponse::class.java)
            networkManager.registerEventHandler(updatePlayerTagsErrorHandler, GetPlayerTagsErrorResponse::class.java)

            // The call's return value is unused; the result reaches the caller only through the
            // handlers above.
            network.networkManager.getServiceImplementation(IUmsService::class.java).getPlayerTags("", "", 0)
        }
    }
