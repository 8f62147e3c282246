/*
 * Groups three LimitDialogPeriodsPojo values, for session timer, notice interval and
 * self-exclusion choices, into one IData object. There is no declared constructor, so all three
 * start null and are filled only through the setters; the accessors pass references through
 * unchanged.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IData;

public class LimitDialogDataPojo implements IData {

	public static final long serialVersionUID = 1L;

	/**
	 * None of the three fields is initialized, so a reader must handle null for each one; toString
	 * prints null in that case.
	 */
	public LimitDialogPeriodsPojo sessionTimerValues;
	public LimitDialogPeriodsPojo noticeIntervalValues;
	public LimitDialogPeriodsPojo selfExclusionValues;

	/**
	 * @return the noticeIntervalValues
	 */
	public LimitDialogPeriodsPojo getNoticeIntervalValues() {
		return noticeIntervalValues;
	}

	/**
	 * @return the selfExclusionValues
	 */
	public LimitDialogPeriodsPojo getSelfExclusionValues() {
		return selfExclusionValues;
	}

	/**
	 * @return the sessionTimerValues
	 */
	public LimitDialogPeriodsPojo getSessionTimerValues() {
		return sessionTimerValues;
	}

	/**
	 * @param noticeIntervalValues
	 *            the noticeIntervalValues to set
	 */
	public void setNoticeIntervalValues(LimitDialogPeriodsPojo noticeIntervalValues) {
		this.noticeIntervalValues = noticeIntervalValues;
	}

	/**
	 * @param selfExclusionValues
	 *            the selfExclusionValues to set
	 */
	public void setSelfExclusionValues(LimitDialogPeriodsPojo selfExclusionValues) {
		this.selfExclusionValues = selfExclusionValues;
	}

	/**
	 * @param sessionTimerValues
	 *            the sessionTimerValues to set
	 */
	public void setSessionTimerValues(LimitDialogPeriodsPojo sessionTimerValues) {
		this.sessionTimerValues = sessionTimerValues;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LimitDialogDataPojo [");
		// Prints the fields in declaration order, sessionTimerValues first, each through
		// LimitDialogPeriodsPojo's own toString; an empty object renders as LimitDialogDataPojo
		// [sessionTimerValues=null, noticeIntervalValues=null, selfExclusionValues=null].
		builder.append("sessionTimerValues=").append(sessionTimerValues).append(", ");
		builder.append("noticeIntervalValues=").append(noticeIntervalValues).append(", ");
		builder.append("selfExclusionValues=").append(selfExclusionValues).append("]");
		return builder.toString();
	}
}
