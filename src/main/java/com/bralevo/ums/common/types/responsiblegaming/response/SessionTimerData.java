/*
 * Describes a session timer: its time period, the remaining time, the action tied to it, and an
 * activation end date and period. Period and remaining time are boxed Longs whose unit is not
 * fixed here, while the activation values are strings. Nothing is computed between them, and any
 * of them may be null.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

public class SessionTimerData {

	public Long timePeriod;
	/**
	 * Not derived from timePeriod; the value the sender set is kept as it is.
	 */
	public Long remainingTime;
	public String action;
	public String activationEndDate;
    public String activationPeriod;

	public Long getTimePeriod() {
		return timePeriod;
	}
	public Long getRemainingTime() {
		return remainingTime;
	}
	public String getAction() {
		return action;
	}
	public String getActivationEndDate() {
		return activationEndDate;
	}
	public String getActivationPeriod() {
	    return activationPeriod;
	}
	public void setTimePeriod(Long timePeriod) {
		this.timePeriod = timePeriod;
	}
	public void setRemainingTime(Long remainingTime) {
		this.remainingTime = remainingTime;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setActivationEndDate(String activationEndDate) {
		this.activationEndDate = activationEndDate;
	}
    public void setActivationPeriod(String activationPeriod) {
        this.activationPeriod = activationPeriod;
    }


    @Override
    public String toString() {
        return "SessionTimerData [timePeriod=" + timePeriod + ", remainingTime=" + remainingTime + ", action=" + action + ", activationEndDate="
                + activationEndDate + ", activationPeriod=" + activationPeriod + "]";
    }
	

}
