/*
 * Paging details returned with a result page: the page ids, the total count of matching items, and
 * the id of the next page. Fields are public and also exposed through getters and setters.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class PagingResponseParamsData implements IData {
    /**
     * Java serialization compares this value when reading a stored instance, so changing it breaks
     * loading of older serialized data.
     */
    public static final long serialVersionUID = 1L;

    public List<String> pageIds;
    public Long totalCount;
    public String nextPageId;

    public PagingResponseParamsData() {
    }


    public String getNextPageId() {
        return this.nextPageId;
    }

    public List<String> getPageIds() {
        return this.pageIds;
    }

    public Long getTotalCount() {
        return this.totalCount;
    }

    public void setNextPageId(final String value) {
        this.nextPageId = value;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPageIds.
     */
    public void setPageIds(final List<String> value) {
        this.pageIds = value;
    }

    public void setTotalCount(final Long value) {
        this.totalCount = value;
    }

    @Override
    public String toString() {
        return "PagingResponseParamsData [pageIds=" + this.pageIds + ", totalCount=" + this.totalCount + ", nextPageId="
                + this.nextPageId + "]";
    }
}
