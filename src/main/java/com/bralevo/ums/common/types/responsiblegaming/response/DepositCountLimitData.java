/*
 * Reports a deposit-count limit, the number remaining, a time period and four date strings, all as
 * public nullable fields with getters and setters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class DepositCountLimitData implements IData {

	public static final long serialVersionUID = 1L;
	public Integer limit;
	/**
	 * Set apart from limit; nothing here computes it or keeps it at or below limit, so the caller
	 * must supply a value that is consistent with limit.
	 */
	public Integer remainingLimit;
	/**
	 * Free text; no fixed set of period names is enforced.
	 */
	public String timePeriod;
	public String startDate;
	/**
	 * resetDate, endDate, startDate and periodStartDate are separate strings, and nothing checks
	 * how they are ordered against each other.
	 */
	public String resetDate;
	public String endDate;
	public String periodStartDate;

	
	public String getEndDate() {
		return endDate;
	}
	public Integer getLimit() {
		return limit;
	}
	public String getPeriodStartDate() {
		return periodStartDate;
	}
	public Integer getRemainingLimit() {
		return remainingLimit;
	}
	public String getResetDate() {
		return resetDate;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getTimePeriod() {
		return timePeriod;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public void setPeriodStartDate(String periodStartDate) {
		this.periodStartDate = periodStartDate;
	}
	public void setRemainingLimit(Integer remainingLimit) {
		this.remainingLimit = remainingLimit;
	}
	public void setResetDate(String resetDate) {
		this.resetDate = resetDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}
	@Override
	public String toString() {
		return "DepositCountLimitData [limit=" + limit + ", remainingLimit=" + remainingLimit + ", timePeriod="
				+ timePeriod + ", startDate=" + startDate + ", resetDate=" + resetDate + ", endDate=" + endDate
				+ ", periodStartDate=" + periodStartDate + "]";
	}
	
}
