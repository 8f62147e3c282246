/*
 * Callback taking an optional Throwable that ignores the cause and clears the temp-token login
 * handlers.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class LoginWithTempTokenCancelHandler(private val networkManager: NCNetworkManager): (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        clearLoginWithTempTokenHandlers(networkManager)
    }
}
