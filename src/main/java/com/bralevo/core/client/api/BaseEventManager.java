/*
 * Keeps a handler list per message class and calls those handlers when an event is dispatched.
 * Handlers that implement IDisposableEventHandler go into a separate map. Their list for a class
 * is removed on the first dispatch of that class, so each fires at most once. Other handlers stay
 * until they are cleared. Lookups use the event's exact runtime class, so handlers registered for
 * a superclass are not called.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BaseEventManager implements IEventManager {
	public Map<Class, List<IEventHandler>> persistentHandlers = new HashMap<Class, List<IEventHandler>>();
	public Map<Class, List<IDisposableEventHandler>> disposableHandlers = new HashMap<Class, List<IDisposableEventHandler>>();

	@SuppressWarnings("rawtypes")
	@Override
	public <R extends IMessage> void clearEventHandler(Class<R> eventClass, IEventHandler<R> handler) {
		List<IEventHandler> handlers = persistentHandlers.get(eventClass);
		if (handlers != null) {
			// Replaces the list with a modified copy instead of editing it in place. A dispatch
			// loop that is iterating the old list is then not disturbed if a handler clears itself
			// during onEvent.
			List<IEventHandler> newList = new LinkedList<IEventHandler>(handlers);
			newList.remove(handler);
			persistentHandlers.put(eventClass, newList);
		}
		List<IDisposableEventHandler> disposable = disposableHandlers.get(eventClass);
		if (disposable != null) {
			disposable.remove(handler);
		}
	}

	@Override
	public <R extends IMessage> void clearEventHandlers(Class<R> eventClass) {
		persistentHandlers.remove(eventClass);
		disposableHandlers.remove(eventClass);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public <R extends IMessage> void dispatchEvent(R event) {
		// Persistent handlers run before one-shot handlers.
		dispatchToHandlers(event, persistentHandlers.get(event.getClass()));
		// remove both fetches and drops the one-shot list. Any one-shot handler registered during
		// this dispatch lands in a fresh list and waits for the next event.
		dispatchToHandlers(event, disposableHandlers.remove(event.getClass()));
	}

	@Override
	public <R extends IMessage> void registerEventHandler(IEventHandler<R> handler, Class<R> messageType) {
		if (handler instanceof IDisposableEventHandler) {
			List<IDisposableEventHandler> list = disposableHandlers.get(messageType);
			// Builds a new list with the handler appended instead of adding to the existing one,
			// the same copy-on-write pattern used in clearEventHandler.
			List<IDisposableEventHandler> newList = (list != null ? new LinkedList<IDisposableEventHandler>(list) : new LinkedList<IDisposableEventHandler>());
			newList.add((IDisposableEventHandler) handler);
			disposableHandlers.put(messageType, newList);
		} else {
			List<IEventHandler> list = persistentHandlers.get(messageType);
			List<IEventHandler> newList = (list != null ? new LinkedList<IEventHandler>(list) : new LinkedList<IEventHandler>());
			newList.add(handler);
			persistentHandlers.put(messageType, newList);
		}

	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public final <R extends IMessage, H extends IEventHandler> void dispatchToHandlers(R event, List<H> handlers) {
		// Null when nothing is registered for the class, in which case nothing is called.
		if (handlers != null) {
			for (H handler : handlers) {
				handler.onEvent(event);
			}
		}
	}
}
