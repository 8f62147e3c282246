package com.bralevo.core.client.socket;

/**
 * Told about each message read from the socket and about each failure to read one.
 */
public interface IEventDispatcherCallback {

	void messageReceived(Object message);

	void onThrowabe(Throwable t);

}
