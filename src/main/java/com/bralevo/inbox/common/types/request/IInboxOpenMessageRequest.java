/*
 * Supplies the message id that createMessageOpenRequest marks as OPENED.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxOpenMessageRequest {
    public String getMessageId();
}
