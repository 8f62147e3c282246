/*
 * Plain holder for paging parameters: whether to return the total count and all page ids, the page
 * size, a page id and a paging offset.
 */
package com.bralevo.ums.common.types.authentication.response;

public class PagingRequestParamsData {
    /**
     * All fields are boxed wrappers and may be null; nothing here checks that the page size or the
     * offset is positive.
     */
    public Boolean returnTotalCount;
    public Long pageSize;
    public String pageId;
    public Boolean returnAllPageIds;
    public Long pagingOffset;
    public String getPageId() {
        return pageId;
    }
    public Long getPageSize() {
        return pageSize;
    }
    public Long getPagingOffset() {
        return pagingOffset;
    }
    public Boolean getReturnAllPageIds() {
        return returnAllPageIds;
    }
    public Boolean getReturnTotalCount() {
        return returnTotalCount;
    }
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }
    public void setPagingOffset(Long pagingOffset) {
        this.pagingOffset = pagingOffset;
    }
    public void setReturnAllPageIds(Boolean returnAllPageIds) {
        this.returnAllPageIds = returnAllPageIds;
    }
    public void setReturnTotalCount(Boolean returnTotalCount) {
        this.returnTotalCount = returnTotalCount;
    }
    @Override
    public String toString() {
        // The output starts with the label PagingResponseParamsData, not with this class's name,
        // so a log search for this object must use that label.
        return "PagingResponseParamsData [returnTotalCount=" + returnTotalCount
                + ", pageSize=" + pageSize + ", pageId=" + pageId
                + ", returnAllPageIds=" + returnAllPageIds + ", pagingOffset="
                + pagingOffset + "]";
    }
}
