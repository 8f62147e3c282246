/*
 * Groups a user id with two lists of accumulation entries, one for the first month and one yearly.
 * Unlike the response types beside it, it has no superclass and no explicit constructor, so every
 * field starts null and is filled through the setters or the public fields.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import java.util.List;

public class ForcedLossLimitAccumulationItemData {

	public List<AccumulationEntryData> firstMonthAccumulationEntries;
	public String userId;
	public List<AccumulationEntryData> yearlyAccumulationEntries;

	public List<AccumulationEntryData> getFirstMonthAccumulationEntries() {
		return firstMonthAccumulationEntries;
	}

	public String getUserId() {
		return userId;
	}

	public List<AccumulationEntryData> getYearlyAccumulationEntries() {
		return yearlyAccumulationEntries;
	}

	/**
	 * The given list is stored by reference, so later changes the caller makes to it show up here.
	 */
	public void setFirstMonthAccumulationEntries(List<AccumulationEntryData> firstMonthAccumulationEntries) {
		this.firstMonthAccumulationEntries = firstMonthAccumulationEntries;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setYearlyAccumulationEntries(List<AccumulationEntryData> yearlyAccumulationEntries) {
		this.yearlyAccumulationEntries = yearlyAccumulationEntries;
	}

	@Override
	public String toString() {
		// userId is printed first, ahead of both lists.
		return "ForcedLossLimitAccumulationItemData [userId=" + userId + ", firstMonthAccumulationEntries="
				+ firstMonthAccumulationEntries + ", yearlyAccumulationEntries=" + yearlyAccumulationEntries + "]";
	}

}
