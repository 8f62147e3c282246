/*
 * Transport contract: open and close a connection, write request messages, and expose the
 * connection state, the event manager and the type resolver.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.RequestMessage;

public interface IConnector {
	
	enum State {CONNECTING, OPEN, CLOSING, CLOSED};
	
	void connect();
	
	void disconnect();
	
	<T extends RequestMessage> void write(T requestMessage);
	
	IEventManager getEventManager();

	State getState();

	ITypeResolver getResolver();

}
