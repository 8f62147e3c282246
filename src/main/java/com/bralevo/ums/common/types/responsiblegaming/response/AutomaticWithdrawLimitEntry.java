/*
 * Describes one withdraw limit as public nullable fields with getters and setters: its type, a
 * money amount, start and end dates as strings, and a status. Nothing here checks that the end
 * date comes after the start date.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class AutomaticWithdrawLimitEntry {

	/**
	 * limitType and status are raw Integer codes; this class gives them no meaning and leaves them
	 * null until they are set.
	 */
	public Integer limitType;
	public OGPMoneyInfo limit;
	public String startDate;
	public String endDate;
	public Integer status;
	public String getEndDate() {
		return endDate;
	}
	public OGPMoneyInfo getLimit() {
		return limit;
	}
	public Integer getLimitType() {
		return limitType;
	}
	public String getStartDate() {
		return startDate;
	}
	public Integer getStatus() {
		return status;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setLimit(OGPMoneyInfo limit) {
		this.limit = limit;
	}
	public void setLimitType(Integer limitType) {
		this.limitType = limitType;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	@Override
	public String toString() {
		return "AutomaticWithdrawLimitEntry [limitType=" + limitType + ", limit=" + limit + ", startDate=" + startDate
				+ ", endDate=" + endDate + ", status=" + status + "]";
	}
	
}
