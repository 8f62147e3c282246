/*
 * Payload-free ResponseMessage whose ID comes from a mutable static field that starts at -114.
 */
package com.bralevo.core.client.reconnection.messages;

import com.bralevo.core.messages.api.ResponseMessage;

public class SendUnshippedMessagesResponse extends ResponseMessage {

    public static final long serialVersionUID = -2629014678543680357L;

    public static Integer ID = -114;

    public SendUnshippedMessagesResponse() {
        super(ID, 0);
    }

}
