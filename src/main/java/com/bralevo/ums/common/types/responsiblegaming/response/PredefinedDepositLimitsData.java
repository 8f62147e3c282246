/*
 * Lists preset deposit limits for one currency: daily, weekly and monthly default values plus a
 * list of allowed limit values. Every amount is a string, so no parsing or rounding takes place
 * here, and nothing checks that the defaults appear among the allowed values.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class PredefinedDepositLimitsData implements IData{
	public static final long serialVersionUID = 1L;

	public String					currency;

	public String					dailyDefaultLimit;
	public String					weeklyDefaultLimit;
	public String					monthlyDefaultLimit;

	/**
	 * The setter keeps the caller's list itself rather than a copy, so edits to that list change
	 * this object; null until set.
	 */
	public List<String>			allowedLimits;

	public String getCurrency() {
		return currency;
	}
	public String getDailyDefaultLimit() {
		return dailyDefaultLimit;
	}
	public String getWeeklyDefaultLimit() {
		return weeklyDefaultLimit;
	}
	public String getMonthlyDefaultLimit() {
		return monthlyDefaultLimit;
	}
	public List<String> getAllowedLimits() {
		return allowedLimits;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setDailyDefaultLimit(String dailyDefaultLimit) {
		this.dailyDefaultLimit = dailyDefaultLimit;
	}
	public void setWeeklyDefaultLimit(String weeklyDefaultLimit) {
		this.weeklyDefaultLimit = weeklyDefaultLimit;
	}
	public void setMonthlyDefaultLimit(String monthlyDefaultLimit) {
		this.monthlyDefaultLimit = monthlyDefaultLimit;
	}
	public void setAllowedLimits(List<String> allowedLimits) {
		this.allowedLimits = allowedLimits;
	}
    @Override
    public String toString() {
        return "PredefinedDepositLimitsData [currency=" + currency + ", dailyDefaultLimit=" + dailyDefaultLimit + ", weeklyDefaultLimit=" + weeklyDefaultLimit
                + ", monthlyDefaultLimit=" + monthlyDefaultLimit + ", allowedLimits=" + allowedLimits + "]";
    }

}
