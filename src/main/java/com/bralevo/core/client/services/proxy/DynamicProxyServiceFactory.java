/*
 * Creates service implementations at runtime as java.lang.reflect proxies. ServicesProxy turns
 * each call on such a proxy into a request message and writes it to the stored connector.
 */
package com.bralevo.core.client.services.proxy;

import com.bralevo.core.client.api.IConnector;
import com.bralevo.core.client.api.IService;
import com.bralevo.core.client.api.IServiceFactory;

import java.lang.reflect.Proxy;

/**
 * Base service factory implementation, generates service implementations using dynamic proxies technique
 */
public class DynamicProxyServiceFactory implements IServiceFactory {

	public final IConnector connector;
	

	public DynamicProxyServiceFactory(IConnector connector) {
		this.connector = connector;
	}
	
	@Override
	public IConnector getConnector() {
		return connector;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends IService> T getServiceImplementation(Class<T> klass) {
		// Each call builds a new proxy and a new ServicesProxy, so the connector configuration is
		// validated again. The resolver is also refilled from the interface's ResolverTypes
		// annotation every time.
		return (T) Proxy.newProxyInstance(klass.getClassLoader(), new Class[]{klass}, new ServicesProxy(connector, klass));
	}
	
	@Override
	@Deprecated
	public void setConnector(IConnector connector) {
		// Always throws, so the connector stays the one given at construction.
		throw new UnsupportedOperationException("This method should only use for HTML version of IServiceFactory");
	}

}
