/*
 * Routes service calls through ServicesProxy and overrides onWrite. While impl reports offline, a
 * ServerPongMessage is written directly to impl's connector. No other request, and no request at
 * all while online, is written by this override.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.IConnector
import com.bralevo.core.client.api.IService
import com.bralevo.core.client.services.proxy.ServicesProxy
import com.bralevo.core.messages.api.RequestMessage
import com.bralevo.gateway.api.messages.ServerPongMessage

internal class OfflineAwareServicesProxy<T : IService>(
    clazz: Class<T>,
    private val impl: NCNetworkManagerImpl,
    connector: IConnector
) : ServicesProxy(connector, clazz) {
    override fun onWrite(requestMessage: RequestMessage) {
        if (impl.isOffline) {
            if(requestMessage is ServerPongMessage) {
                impl.getConnector().write(requestMessage)
            }
        }
    }
}
