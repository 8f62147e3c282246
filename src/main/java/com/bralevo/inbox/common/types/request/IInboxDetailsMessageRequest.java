/*
 * Supplies only the id of the message whose details are requested.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxDetailsMessageRequest {
    public String getMessageId();
}
