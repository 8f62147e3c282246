package com.bralevo.ums.common.types.pager;

import java.util.List;

/**
 * Contract IPagerResponse of the message payloads.
 */
public interface IPagerResponse {

    String getNextPageId();

    List<String> getPageIds();

    Long getTotalCount();

}
