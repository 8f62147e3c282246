/*
 * Describes a paging request: the page to fetch, the page size, and flags asking for all page ids
 * and a total count. Every field is a nullable wrapper, so an unset value stays null rather than
 * defaulting to zero or false. Callers must check for null before unboxing.
 */
package com.bralevo.casino.common.types.game.common.requests;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

public class PagerRequest implements IInfo {
	
	public String pageId;
	public Long pageSize;
	public Boolean returnAllPageIds;
	public Boolean returnTotalCount;
	
	public String getPageId() {
		return pageId;
	}

	public Long getPageSize() {
		return pageSize;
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

	public void setReturnAllPageIds(Boolean returnAllPageIds) {
		this.returnAllPageIds = returnAllPageIds;
	}

	public void setReturnTotalCount(Boolean returnTotalCount) {
		this.returnTotalCount = returnTotalCount;
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		return "PagerRequest [pageId=" + pageId + ", pageSize=" + pageSize
				+ ", returnAllPageIds=" + returnAllPageIds + ", returnTotalCount="
				+ returnTotalCount + "]";
	}
}
