/*
 * Mutable holder for paging request options, read through the IPagerRequest getters and filled by
 * plain setters. Every field is public and boxed and starts null, and no defaults or checks are
 * applied here.
 */
package com.bralevo.ums.common.types.pager;

/**
 * Pager request parameters holder.
 * 
 *
 */
public class PagerRequest implements IPagerRequest {
    public String pageId;
    /**
     * A boxed Long, so callers must test for null before unboxing it.
     */
    public Long pageSize;
    /**
     * Both flags are boxed Booleans, so null is a third state distinct from false.
     */
    public Boolean returnAllPageIds;
    public Boolean returnTotalCount;

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public Long getPageSize() {
        return pageSize;
    }

    @Override
    public Boolean getReturnAllPageIds() {
        return returnAllPageIds;
    }

    @Override
    public Boolean getReturnTotalCount() {
        return returnTotalCount;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setReturnAllPageIds(Boolean returnAllPageIds) {
        this.returnAllPageIds = returnAllPageIds;
    }

    public void setReturnTotalCount(Boolean returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }

    @Override
    public String toString() {
        return "PagerRequest [pageId=" + pageId + ", pageSize=" + pageSize + ", returnAllPageIds=" + returnAllPageIds
                + ", returnTotalCount=" + returnTotalCount + "]";
    }
}
