/*
 * Exposes only a query type, taken from InboxQueryCountRequest rather than InboxQueryRequest.
 */
package com.bralevo.inbox.common.types.request;

import com.bralevo.ums.clientapi.inbox.InboxQueryCountRequest;

public interface IInboxQueryCountMessageRequest {
    public InboxQueryCountRequest.QueryType getQueryType();
}
