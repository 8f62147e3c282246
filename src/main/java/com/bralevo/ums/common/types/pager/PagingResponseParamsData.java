package com.bralevo.ums.common.types.pager;

import java.util.List;

/**
 * Paging Response Params Data. Holder for paging related response parameters.
 * 
 *
 */
public class PagingResponseParamsData {

	/** ID of the following page */
	public String nextPageId;
	/** IDs of all pages */
	public List<String> pageIds;
	/** Total number of elements in all pages */
	public Long totalCount;
	
	/**
	 * Getters and Setters 
	 */
	
	/**
	 * @return the nextPageId
	 */
	public String getNextPageId() {
		return nextPageId;
	}
	/**
	 * @return the pageIds
	 */
	public List<String> getPageIds() {
		// Stored and returned by reference with no copy; may be null.
		return pageIds;
	}
	/**
	 * @return the totalCount
	 */
	public Long getTotalCount() {
		// A wrapper type, so null means no count was given, which is not the same as zero.
		return totalCount;
	}
	/**
	 * @param nextPageId the nextPageId to set
	 */
	public void setNextPageId(String nextPageId) {
		this.nextPageId = nextPageId;
	}
	/**
	 * @param pageIds the pageIds to set
	 */
	public void setPageIds(List<String> pageIds) {
		this.pageIds = pageIds;
	}
	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
	
	/**
	 * Returns String representation of a PagingResponseParams object.
	 *
	 * @return String representation of a PagingResponseParamsData object.
	 */
	@Override
	public String toString() {
		// The label omits the Data suffix of the class name; pageIds prints last even though it is
		// declared second.
		return "PagingResponseParams [nextPageId=" + nextPageId + ", totalCount=" + totalCount
				+ ", pageIds=" + pageIds + "]";
	}
}
