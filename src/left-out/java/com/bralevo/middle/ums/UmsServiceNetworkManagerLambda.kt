/*
 * Function object that hands a network manager to onNetworkManager and returns its result
 * unchanged.
 */
package com.bralevo.middle.ums

import com.bralevo.unified.network.NCNetworkManager

internal class UmsServiceNetworkManagerLambda(): (NCNetworkManager) -> Any? {
    override fun invoke(networkManager: NCNetworkManager): Any? {
        return onNetworkManager(networkManager)
    }
}
