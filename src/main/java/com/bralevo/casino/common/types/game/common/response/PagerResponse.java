/*
 * Holds paging state for a list response: the next page id, the list of page ids and a total
 * count, with public fields and plain accessors; GetBalanceHistoryInfo embeds one.
 */
package com.bralevo.casino.common.types.game.common.response;

import com.bralevo.core.common.types.api.IInfo;

import java.util.List;

public class PagerResponse implements IInfo {

    public String nextPageId;

    public List<String> pageIds;

    public Long totalCount;

    /**
     * Unlike the other response classes, this toString has no GwtIncompatible marker.
     */
    @Override
    public String toString() {
        return "PagerResponse [nextPageId=" + nextPageId + ", pageIds=" + pageIds
                + ", totalCount=" + totalCount + "]";
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public List<String> getPageIds() {
        return pageIds;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setNextPageId(String nextPageId) {
        this.nextPageId = nextPageId;
    }

    public void setPageIds(List<String> pageIds) {
        this.pageIds = pageIds;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }
}
