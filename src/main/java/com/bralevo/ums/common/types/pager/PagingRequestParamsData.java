package com.bralevo.ums.common.types.pager;

/**
 * Paging Request Params Data. Holder for paging related request parameters.
 * 
 *
 */
public class PagingRequestParamsData {

	/** Paging offset */
	public Long pagingOffset;
	/** ID of the page to fetch data from */
	public String pageId;
	/** Size of a page in records */
	public Long pageSize;
	/** Return total number of pages in paging */
	public Boolean returnTotalCount;
	/** Return all page IDs */
	public Boolean returnAllPageIds;	

	/**
	 * Getters and Setters 
	 */
	
	/**
	 * @return the pagingOffset
	 */
	public Long getPagingOffset() {
		// Both an offset and a page id can be set together; this class does not decide which takes
		// effect.
		return pagingOffset;
	}

	/**
	 * @return the pageId
	 */
	public String getPageId() {
		return pageId;
	}

	/**
	 * @return the pageSize
	 */
	public Long getPageSize() {
		// No range check is made; zero, negative or null values are stored as given.
		return pageSize;
	}

	/**
	 * @return the returnTotalCount
	 */
	public Boolean getReturnTotalCount() {
		// Null is distinct from false, and callers unboxing the flag must guard against it.
		return returnTotalCount;
	}

	/**
	 * @return the returnAllPageIds
	 */
	public Boolean getReturnAllPageIds() {
		return returnAllPageIds;
	}

	/**
	 * @param pagingOffset the pagingOffset to set
	 */
	public void setPagingOffset(Long pagingOffset) {
		this.pagingOffset = pagingOffset;
	}

	/**
	 * @param pageId the pageId to set
	 */
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @param returnTotalCount the returnTotalCount to set
	 */
	public void setReturnTotalCount(Boolean returnTotalCount) {
		this.returnTotalCount = returnTotalCount;
	}

	/**
	 * @param returnAllPageIds the returnAllPageIds to set
	 */
	public void setReturnAllPageIds(Boolean returnAllPageIds) {
		this.returnAllPageIds = returnAllPageIds;
	}

	/**
	 * Returns String representation of a PagingRequestParams object.
	 *
	 * @return String representation of a PagingRequestParamsData object.
	 */
	@Override
	public String toString() {
		// The label omits the Data suffix of the class name, and fields print in a different order
		// from their declaration.
		return "PagingRequestParams [returnTotalCount=" + returnTotalCount + ", pageSize="
				+ pageSize + ", pageId=" + pageId + ", returnAllPageIds=" + returnAllPageIds
				+ ", pagingOffset=" + pagingOffset + "]";
	}
}
