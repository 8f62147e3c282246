package com.bralevo.core.client.services.proxy;

import com.bralevo.core.client.api.AbstractNetworkManager;
import com.bralevo.core.client.api.IConnector;
import com.bralevo.core.client.api.IServiceFactory;

/**
 * Network manager whose services are created by a {@link DynamicProxyServiceFactory}
 */
public class DynamicProxyNetworkManager extends AbstractNetworkManager {


    public DynamicProxyNetworkManager(IConnector connector) {
        super(connector);
    }

    @Override
    public IServiceFactory createServiceFactory(IConnector connector) {
        // Receives the OfflineSupportConnector wrapper from the base constructor, so requests
        // generated by the proxies go through its offline routing.
        return new DynamicProxyServiceFactory(connector);
    }

    /**
     * The int argument is ignored; this constructor behaves exactly like the one-argument
     * constructor.
     */
    public DynamicProxyNetworkManager(IConnector connector, int unused) {
        super(connector);
    }

}
