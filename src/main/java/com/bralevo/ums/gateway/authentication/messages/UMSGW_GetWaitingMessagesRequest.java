/*
 * Carries a request for waiting messages, narrowed by a list of message type strings, as a
 * correlation-id request tagged with its registered message ID. The list can come in through the
 * constructor, the setter or the public field, and all three share one reference.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetWaitingMessages;

import java.util.List;

public class UMSGW_GetWaitingMessagesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetWaitingMessages {
    
    public static final long serialVersionUID = -4624392694076039568L;
    /**
     * Read once from the message enum when the class loads, and passed to the superclass by both
     * constructors.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetWaitingMessagesRequest.getId();

    public List<String> messageTypes;

    public UMSGW_GetWaitingMessagesRequest() {
        super(ID, 0);
    }
    
    public UMSGW_GetWaitingMessagesRequest(List<String> messageTypes) {
        super(ID, 0);
        this.messageTypes = messageTypes;
    }

    @Override
    public List<String> getMessageTypes() {
        // Returns the stored reference itself, not a copy, and null when no list was given.
        return  messageTypes;
    }

    public void setMessageTypes(List<String> messageTypes) {
        this.messageTypes = messageTypes;
    }

    @Override
    public String toString() {
        return new StringBuilder()
        .append("GetWaitingMessagesRequest [")
        .append("messageTypes").append("=").append(messageTypes).append(", [").append(super.toString()).append("]")
        .append("]")
        .toString();
    }
}
