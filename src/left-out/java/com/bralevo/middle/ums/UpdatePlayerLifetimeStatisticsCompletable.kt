/*
 * Suspends the caller until the player's lifetime statistics request finishes, or returns at once
 * when there is no connection. It builds a success handler and an error handler that share one
 * continuation, registers both with the network manager for their response types, and then asks
 * the wallet service for the statistics. The caller stays suspended until the continuation is
 * completed.
 */
package com.bralevo.middle.ums

import com.bralevo.ums.client.wallet.proxy.api.IWalletService
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsErrorResponse
import com.bralevo.ums.gateway.wallet.messages.UMSGW_GetPlayerLifetimeStatisticsResponse
import com.bralevo.unified.utils.coroutines.complete
import kotlin.coroutines.suspendCoroutine

/**
 * Подписка на обновление данных в репозитории, пришедших с сервера.
 */
@Suppress("RemoveExplicitTypeArguments")
internal suspend inline fun UmsService.updatePlayerLifetimeStatisticsCompletable() =
    suspendCoroutine<Unit> { continuation ->
        val networkManager = network.networkManager

        // With no connection, nothing is registered or sent and the coroutine resumes immediately,
        // so offline callers do not hang.
        if (!networkManager.hasConnection()) {
            continuation.complete()
        } else {
            // Only the success handler gets this service as well as the continuation.
            val updatePlayerLifetimeStatisticsHandler =
                UpdatePlayerLifetimeStatisticsHandler<UMSGW_GetPlayerLifetimeStatisticsResponse>(
                    networkManager,
                    this,
                    continuation
                )

            val updatePlayerLifetimeStatisticsErrorHandler =
                UpdatePlayerLifetimeStatisticsErrorHandler<UMSGW_GetPlayerLifetimeStatisticsErrorResponse>(
                    networkManager,
                    continuation
                )

            // Handlers are registered before the request is sent, so a reply that arrives right
            // after the call already has a receiver.
            networkManager.registerEventHandler(
                updatePlayerLifetimeStatisticsHandler,
                UMSGW_GetPlayerLifetimeStatisticsResponse::class.java
            )
            networkManager.registerEventHandler(
                updatePlayerLifetimeStatisticsErrorHandler,
                UMSGW_GetPlayerLifetimeStatisticsErrorResponse::class.java
            )

            // Only the statistic types from the licensee subscription settings are passed; every
            // other argument is null.
            network.networkManager.getServiceImplementation(IWalletService::class.java).getPlayerLifetimeStatistics(
                null,
                null,
                repository.configs.licenseeSettings.subscriptions.statistics.statisticTypes,
                null,
                null
            )
        }
    }
