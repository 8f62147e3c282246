/*
 * Supplies the message id that createMessageDeleteRequest marks as DELETED.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxDeleteMessageRequest {
    public String getMessageId();
}
