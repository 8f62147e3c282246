/*
 * createMessageQueryRequest needs a non-null order, but a null fromIndex or rowCount just drops
 * that paging criterion.
 */
package com.bralevo.inbox.common.types.request;

import com.bralevo.ums.clientapi.inbox.InboxQueryRequest;

public interface IInboxQueryMessageRequest {
    public Integer getFromIndex();
    public InboxQueryRequest.Order getOrder();
    public InboxQueryRequest.QueryType getQueryType();
    public Integer getRowCount();
}
