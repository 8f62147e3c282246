/*
 * Fetches the user's free-spin bonuses over the network and sends dialog button choices back.
 * getAvailableBonuses suspends a coroutine, registers a FreeSpinBalanceEventHandler for
 * dynamic-balance notifications and then asks the server for the free-spin balance. The handler
 * later resumes the same continuation with the raw bonuses, which are then mapped to parcelable
 * bonus data.
 */
package com.bralevo.middle.data

import com.bralevo.middle.IMiddleLayer
import com.bralevo.middle.ums.UmsNoConnectionException
import com.bralevo.ums.client.authentication.proxy.api.IAuthenticationService
import com.bralevo.ums.common.types.FreeBetBonusData
import com.bralevo.ums.gateway.authentication.messages.UMSGW_DynamicBalancesNotification
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable
import com.bralevo.unified.commons.fsb2.FreeSpinBonusDataParcelable.Companion.toParcelable
import com.bralevo.unified.commons.model.message.AdvancedBonusDialogInfo
import com.bralevo.unified.utils.coroutines.onError
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FSB2Repository(private val middleLayer: IMiddleLayer) {

    /**
     * Resolved on first use, so the network manager must already offer this service when a dialog
     * is submitted or bonuses are requested.
     */
    private val submitService: IAuthenticationService by lazy {
        middleLayer.network.networkManager.getServiceImplementation(IAuthenticationService::class.java)
    }

    /**
     * The balance-type key is sent in the request, and the handler reads it through this instance
     * to pick the matching balance.
     */
    val FREE_SPIN_BALANCE = "free_spin_balance"

    fun dialogSubmit(dialogId: String, buttonId: String?, promoSelected: Boolean) {
        // The service takes promoSelected first and null in the third slot, so the order differs
        // from this method's parameters.
        submitService.submitDialog(promoSelected, dialogId, null, buttonId)
    }

    suspend fun getAvailableBonuses() = withContext(Dispatchers.IO) {
        // The coroutine resumes only through onError below or through the handler, so it stays
        // suspended until a notification arrives.
        suspendCoroutine { continuation: Continuation<List<FreeBetBonusData>> ->
            val networkManager = middleLayer.network.networkManager
            if (!networkManager.hasConnection()) {
                // With no connection, no handler is registered and no request is sent.
                continuation.onError(UmsNoConnectionException(0))
            } else {
                // The handler is registered before the request, so a reply cannot arrive with no
                // handler to take it.
                networkManager.registerEventHandler(
                    FreeSpinBalanceEventHandler<UMSGW_DynamicBalancesNotification>(
                        networkManager,
                        this@FSB2Repository,
                        continuation
                    ), UMSGW_DynamicBalancesNotification::class.java
                )
                submitService.getDynamicBalances(listOf(FREE_SPIN_BALANCE))
            }
        }.map {
            // This runs after the handler resumes, still on the IO dispatcher.
            AdvancedBonusDialogInfo.FreeSpinBonusData.from(it, null).toParcelable()
        }
    }

}
