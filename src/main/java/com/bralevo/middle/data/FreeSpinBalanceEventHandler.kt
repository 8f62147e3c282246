/*
 * Takes a single dynamic-balances notification and resumes a suspended bonus request with the
 * free-bet bonuses it contains. The handler first unregisters every handler for that message type
 * and then picks the balance whose type matches the repository's free-spin key.
 */
package com.bralevo.middle.data

import com.bralevo.core.client.api.IEventHandler
import com.bralevo.core.messages.api.IMessage
import com.bralevo.ums.common.types.FreeBetBonusData
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesInfo
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.unified.network.NCNetworkManager
import com.bralevo.unified.utils.coroutines.onSuccess
import kotlin.coroutines.Continuation

class FreeSpinBalanceEventHandler<T : IMessage> (
    private val networkManager: NCNetworkManager,
    private val repository: FSB2Repository,
    private val continuation: Continuation<List<FreeBetBonusData>>
) : IEventHandler<T> {

    override fun onEvent(message: T) {
        // A message of any other type fails this cast with ClassCastException.
        this.onEvent(message as UMSGW_DynamicBalancesNotification)
    }

    fun onEvent(responseMessage: UMSGW_DynamicBalancesNotification) {
        // Clearing runs before resuming, so the handler fires once and each new request must
        // register its own handler.
        networkManager.clearMessageHandlers(UMSGW_DynamicBalancesNotification::class.java)
        (responseMessage.data as DynamicBalancesInfo).balances
            .firstOrNull { it.balanceType == repository.FREE_SPIN_BALANCE }
            ?.let { balance ->
                val result = balance.promotions.mapNotNull {
                    // Promotions of other types are dropped silently.
                    it as? FreeBetBonusData
                }.filter {
                    // A bonus is kept if any configuration has a bet value. For example, configs
                    // with values [null, 5] are kept, while [null] or [] are dropped.
                    it.betConfigurations.isNotEmpty() && it.betConfigurations.any { config -> config.betValue != null }
                }
                continuation.onSuccess(result)
            } ?: continuation.onSuccess(emptyList())
    }
}
