/*
 * Supplies the subject and body, plus an optional category and subcategory that are sent as
 * strings and may be null.
 */
package com.bralevo.inbox.common.types.request;

import com.bralevo.ums.clientapi.inbox.InboxSendRequest;

public interface IInboxSendMessageRequest {
    public String getBody();
    public InboxSendRequest.Category getCategory();
    public InboxSendRequest.Subcategory getSubcategory();
    public String getSubject();
}
