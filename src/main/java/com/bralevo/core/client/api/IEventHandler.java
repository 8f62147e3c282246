package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

/**
 * Receives the messages of the class it is registered for with an {@link IEventManager}.
 */
public interface IEventHandler<T extends IMessage> {

	void onEvent(T event);

}
