package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

/**
 * Event handler that is called once and then dropped by the event manager.
 */
public interface IDisposableEventHandler<T extends IMessage> extends IEventHandler<T> {
}
