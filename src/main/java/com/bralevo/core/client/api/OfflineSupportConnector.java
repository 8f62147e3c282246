/*
 * Decorator around a real connector that can divert outgoing requests to a local offline server.
 * Every method except write simply delegates. write first dispatches the request itself to the
 * event manager. It then either sends the request on the wrapped connector or, when offline, asks
 * the offline server for responses and dispatches each one locally in order.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.ITypeResolver;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.core.messages.api.ResponseMessage;

public class OfflineSupportConnector implements IConnector{

    public final IConnector connector;
    public IOfflineServer offlineServer;
    public boolean offline;

    public OfflineSupportConnector(IConnector connector) {
        this.connector = connector;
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
    public IEventManager getEventManager() {
        return connector.getEventManager();
    }

    @Override
    public ITypeResolver getResolver() {
        return connector.getResolver();
    }

    @Override
    public State getState() {
        return connector.getState();
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setOfflineServer(IOfflineServer offlineServer) {
        this.offlineServer = offlineServer;
    }

    @Override
    public <T extends RequestMessage> void write(final T requestMessage) {
        // dispatch original request message
        connector.getEventManager().dispatchEvent(requestMessage);
        // When offline is true, setOfflineServer must have been called first, because onRequest is
        // invoked on the stored server.
        if (!offline) {
            connector.write(requestMessage);
        } else {
            // Responses are dispatched through the wrapped connector's event manager, the same one
            // the network manager registers handlers on.
            for (ResponseMessage responseMessage : offlineServer.onRequest(requestMessage)) {
                connector.getEventManager().dispatchEvent(responseMessage);
            }
        }
    }
}
