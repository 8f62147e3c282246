package com.bralevo.core.client.api;

/**
 * Builds the implementations of service interfaces on top of a connector.
 */
public interface IServiceFactory {

	IConnector getConnector();

	void setConnector(IConnector connector);

	<T extends IService> T getServiceImplementation(Class<T> klass);

}
