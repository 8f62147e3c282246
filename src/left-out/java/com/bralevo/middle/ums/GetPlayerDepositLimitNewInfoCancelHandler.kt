/*
 * Callback taking an optional Throwable that ignores the cause and clears the deposit-limit
 * handlers.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class GetPlayerDepositLimitNewInfoCancelHandler(private val networkManager: NCNetworkManager): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        clearDepositLimitNewInfoHandlers(networkManager)
    }
}
