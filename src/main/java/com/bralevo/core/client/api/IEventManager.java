package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

/**
 * Keeps the event handlers per message class and dispatches messages to them.
 */
public interface IEventManager {

	<R extends IMessage> void registerEventHandler(IEventHandler<R> handler, Class<R> messageType);

	<R extends IMessage> void clearEventHandler(Class<R> eventClass, IEventHandler<R> handler);

	<R extends IMessage> void clearEventHandlers(Class<R> eventClass);

	<R extends IMessage> void dispatchEvent(R event);

}
