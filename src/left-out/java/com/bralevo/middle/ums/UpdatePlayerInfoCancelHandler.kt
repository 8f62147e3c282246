/*
 * Removes the player-info response handlers whenever it is invoked, ignoring the Throwable it
 * receives, which may be null.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class UpdatePlayerInfoCancelHandler(private val networkManager: NCNetworkManager) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        networkManager.clearPlayerInfoHandlers()
    }
}
