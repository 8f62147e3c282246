/*
 * Request message that carries, as a nullable Integer, the last umid the server received. Its ID
 * comes from a static field that starts at -113.
 */
package com.bralevo.core.client.reconnection.messages;

import com.bralevo.core.messages.api.RequestMessage;

public class SendUnshippedMessagesRequest extends RequestMessage {

    public static final long serialVersionUID = 8929756034597273477L;

    /**
     * Mutable static field, so any instance constructed after the field is reassigned gets the new
     * ID.
     */
    public static Integer ID = -113;

    public Integer lastUmidReceivedByServer;

    public SendUnshippedMessagesRequest() {
        super(ID, 0);
    }

    public Integer getLastUmidReceivedByServer() {
        return lastUmidReceivedByServer;
    }

    public void setLastUmidReceivedByServer(Integer lastUmidReceivedByServer) {
        this.lastUmidReceivedByServer = lastUmidReceivedByServer;
    }
}
