/*
 * Supplies the subject, the body and the id of the message being replied to.
 */
package com.bralevo.inbox.common.types.request;

public interface IInboxReplyMessageRequest {
    public String getBody();
    public String getReplyToMessageId();
    public String getSubject();
}
