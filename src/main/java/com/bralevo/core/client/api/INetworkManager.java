/*
 * Client-facing facade over a connection. It connects and disconnects, hands out service
 * implementations, registers, clears and dispatches message handlers, and can switch to an offline
 * server.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

public interface INetworkManager {
	void connect();

	void disconnect();

	<T extends IMessage> void dispatchEvent(final T event);

	<T extends IService> T getServiceImplementation(Class<T> klass);

	IConnector.State getState();

	<T extends IMessage> void registerEventHandler(IEventHandler<T> handler, Class<T> eventClass);

	<T extends IMessage> void clearMessageHandler(Class<T> eventType, IEventHandler<T> handler);

	<T extends IMessage> void clearMessageHandlers(Class<T> eventType);

	void setOffline(boolean offline);

	boolean isOffline();

	void setOfflineServer(IOfflineServer offline);

}
