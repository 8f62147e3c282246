/*
 * Carries decoded input back to an AbstractSocketConnector: received ResponseMessages are
 * dispatched through the connector's fireEvent, and failures are turned into ErrorEvents on the
 * same path.
 */
package com.bralevo.core.client.socket;

import com.bralevo.core.client.api.ErrorEvent;
import com.bralevo.core.messages.api.ResponseMessage;

/**
 * Event dispatcher callback implementation for {@link AbstractSocketConnector}
 * 
 */
public class ConnectorEventCallback implements IEventDispatcherCallback {
    
    
    public final AbstractSocketConnector connector;
    
    public ConnectorEventCallback(AbstractSocketConnector connector) {
        this.connector = connector;
    }
    
    @Override
    public void messageReceived(Object message) {
        AbstractSocketConnector.LOGGER.debug("EventDispatcher: RECEIVED {}", message);
        // Other decoded objects are logged above but never dispatched.
        if(message instanceof ResponseMessage){
        	this.connector.fireEvent((ResponseMessage) message);
        }
    }
    
    @Override
    public void onThrowabe(Throwable t) {
        // The Throwable becomes the error's cause, so listeners see why decoding failed.
        this.connector.fireEvent(new ErrorEvent("SocketConnector: Failed to deserialize received message", t));
    }
}
