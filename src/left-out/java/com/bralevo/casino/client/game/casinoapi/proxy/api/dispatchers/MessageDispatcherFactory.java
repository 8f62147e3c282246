/*
 * Keeps one dispatcher per request class and hands it out by class. Each dispatcher is keyed by
 * its own getRequestClass value, so registering a second one for the same class replaces the
 * first. registerAll registers in list order, so the last duplicate in the list wins.
 */
package com.bralevo.casino.client.game.casinoapi.proxy.api.dispatchers;

import com.bralevo.casino.common.types.game.common.mathless.requests.AbstractCorrelationRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageDispatcherFactory {
    public Map<Class<? extends AbstractCorrelationRequest>, IMessageDispatcher<? extends AbstractCorrelationRequest>> requestDispatcherMap = new HashMap<>();

    /**
     * Removes by the dispatcher's class, not by identity, so this also drops a different
     * dispatcher that is registered under that class.
     */
    public void remove(IMessageDispatcher<? extends AbstractCorrelationRequest> dispatcher) {
        requestDispatcherMap.remove(dispatcher.getRequestClass());
    }

    public void remove(Class<? extends AbstractCorrelationRequest> requestClass) {
        requestDispatcherMap.remove(requestClass);
    }

    public <R extends AbstractCorrelationRequest>IMessageDispatcher<R> getMessageDispatcher(Class<R> requestClass) {
        if (requestClass == null) {
            throw new NullPointerException("Null is not a key");
        }
        // The cast is unchecked; it is sound only because register keys each dispatcher by its own
        // request class. A class that was never registered throws RuntimeException rather than
        // returning null.
        IMessageDispatcher<R> dispatcher = (IMessageDispatcher<R>) requestDispatcherMap.get(requestClass);
        if (dispatcher == null) {
            throw new RuntimeException("No dispatcher found for class " + requestClass.getName());
        }
        return dispatcher;
    }

    public <R extends AbstractCorrelationRequest>boolean hasDispatcher(Class<R> requestClass) {
        return requestDispatcherMap.containsKey(requestClass);
    }

    public void register(IMessageDispatcher<? extends AbstractCorrelationRequest> dispatcher) {
        requestDispatcherMap.put(dispatcher.getRequestClass(), dispatcher);
    }

    public void registerAll(List<IMessageDispatcher<? extends AbstractCorrelationRequest>> dispatchers) {
        for (IMessageDispatcher<? extends AbstractCorrelationRequest> dispatcher : dispatchers) {
            register(dispatcher);
        }
    }
}
