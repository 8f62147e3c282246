package com.bralevo.ums.common.types.pager;

/**
 * Contract IPagerRequest of the message payloads.
 */
public interface IPagerRequest {

    String getPageId();

    Long getPageSize();

    Boolean getReturnAllPageIds();

    Boolean getReturnTotalCount();

}
