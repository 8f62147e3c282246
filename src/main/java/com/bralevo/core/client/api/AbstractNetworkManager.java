/*
 * Base network manager that wraps the given connector in an OfflineSupportConnector and forwards
 * each INetworkManager call either to that wrapper or to its event manager. The service factory is
 * built once, in the constructor, from the wrapper. Services obtained through
 * getServiceImplementation therefore write through the offline-aware layer. Subclasses decide
 * which factory is used by implementing createServiceFactory.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.IMessage;

public abstract class AbstractNetworkManager implements INetworkManager{

    public final OfflineSupportConnector connector;
    public final IServiceFactory serviceFactory;

    public AbstractNetworkManager(IConnector connector) {
        this.connector = new OfflineSupportConnector(connector);
        // The wrapper is assigned first so the factory receives it rather than the raw connector.
        // This call runs inside the constructor, so a subclass's own fields are not yet
        // initialized when createServiceFactory executes.
        this.serviceFactory = createServiceFactory(this.connector);
    }

    @Override
    public <T extends IMessage> void clearMessageHandler(Class<T> messageType, IEventHandler<T> handler) {
        connector.getEventManager().clearEventHandler(messageType, handler);
    }

    @Override
    public <T extends IMessage> void clearMessageHandlers(Class<T> messageType) {
        connector.getEventManager().clearEventHandlers(messageType);
    }

    @Override
    public void connect() {
        connector.connect();
    }

    @Override
    public void disconnect() {
        connector.disconnect();
    }

    @Override
    public <T extends IMessage> void dispatchEvent(final T event) {
        connector.getEventManager().dispatchEvent(event);
    }

    @Override
    public <T extends IService> T getServiceImplementation(Class<T> klass) {
        return serviceFactory.getServiceImplementation(klass);
    }

    @Override
    public IConnector.State getState() {
        return connector.getState();
    }

    @Override
    public boolean isOffline() {
        return connector.isOffline();
    }

    @Override
    public <T extends IMessage> void registerEventHandler(IEventHandler<T> handler, Class<T> eventClass) {
        connector.getEventManager().registerEventHandler(handler, eventClass);
    }

    @Override
    public void setOffline(boolean offline) {
        connector.setOffline(offline);
    }

    @Override
    public void setOfflineServer(IOfflineServer offlineServer) {
        connector.setOfflineServer(offlineServer);
    }

    /**
     * Invoked during base construction, so implementations must not depend on instance fields of
     * the subclass.
     */
    public abstract IServiceFactory createServiceFactory(IConnector connector);
}
