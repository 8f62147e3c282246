/*
 * Mutable holder for paging results, read through the IPagerResponse getters. Every field is
 * public and starts null until a setter or direct assignment fills it.
 */
package com.bralevo.ums.common.types.pager;

import java.util.List;

/**
 * Pager response parameters holder.
 * 
 *
 */
public class PagerResponse implements IPagerResponse {
    public String nextPageId;
    /**
     * The getter and setter pass this list reference through uncopied, so a caller's later changes
     * to the list show up here.
     */
    public List<String> pageIds;
    public Long totalCount;

    @Override
    public String getNextPageId() {
        return nextPageId;
    }

    @Override
    public List<String> getPageIds() {
        return pageIds;
    }

    @Override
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

    @Override
    public String toString() {
        return "PagerResponse [nextPageId=" + nextPageId + ", pageIds=" + pageIds + ", totalCount=" + totalCount + "]";
    }
}
