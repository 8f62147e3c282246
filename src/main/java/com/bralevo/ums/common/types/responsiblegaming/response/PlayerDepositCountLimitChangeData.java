/*
 * Describes a change to a limit on how many deposits a player may make: a count within a named
 * time period, starting at a start date, all stored without checks.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class PlayerDepositCountLimitChangeData  implements IData{
	public static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer, so null means not given, which is distinct from a count of 0.
	 */
	public Integer count;
    public String timePeriod;
    public String startDate;

    public Integer getCount() {
		return count;
	}
	public String getStartDate() {
		return startDate;
	}
	public String getTimePeriod() {
		return timePeriod;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

    @Override
    public String toString() {
        return "PlayerDepositCountLimitChangeData [count=" + count + ", timePeriod=" + timePeriod + ", startDate=" + startDate + "]";
    }

}
