/*
 * Builds service implementations as Java dynamic proxies of the requested interface, created with
 * that interface's class loader. Each proxied call goes through an OfflineAwareServicesProxy that
 * holds impl and the connector.
 */
package com.bralevo.unified.network

import com.bralevo.core.client.api.IConnector
import com.bralevo.core.client.api.IService
import com.bralevo.core.client.services.proxy.DynamicProxyServiceFactory
import java.lang.reflect.Proxy

internal class OfflineAwareServiceFactory (connector: IConnector, private val impl: NCNetworkManagerImpl) :
    DynamicProxyServiceFactory(connector) {
    override fun <T : IService> getServiceImplementation(clazz: Class<T>): T {
        return Proxy.newProxyInstance(
            clazz.classLoader,
            arrayOf(clazz),
            OfflineAwareServicesProxy(clazz, impl, connector)
        ) as T
    }
}
