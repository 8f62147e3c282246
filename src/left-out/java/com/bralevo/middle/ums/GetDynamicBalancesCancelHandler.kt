/*
 * Callback taking an optional Throwable that ignores the cause and clears the dynamic-balances
 * handlers.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class GetDynamicBalancesCancelHandler(private val networkManager: NCNetworkManager): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        clearDynamicBalancesHandlers(networkManager)
    }
}
