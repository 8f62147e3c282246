/*
 * Describes one gambling session's limits and progress on the AbstractGalaxyInfo base. Duration
 * limits and remaining time are Long values; loss limits, amounts, totals, scope and status are
 * Strings; dialog data is a LimitDialogDataPojo. The class only carries data: the setters assign
 * without conversion or validation, and nothing here derives one value from another.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetGamblingSessionLimitsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	public String gamblingSessionId;
	/**
	 * The Long fields are boxed and start null, so unboxing an unset one into a long throws
	 * NullPointerException.
	 */
	public Long durationLimit;
	public Long allowedMaximumDuration;
	/**
	 * remainingDuration is stored as received; nothing here computes it from durationLimit and
	 * sessionStartTime, so keeping them consistent is up to whoever fills the object.
	 */
	public Long remainingDuration;
	/**
	 * The start time is kept as a String and is never parsed in this class.
	 */
	public String sessionStartTime;
	/**
	 * Money amounts here and below are Strings, so any arithmetic means parsing them first, and an
	 * empty or non-numeric value is accepted as it is.
	 */
	public String lossLimit;
	public String allowedMaximumLoss;
	/**
	 * Like remainingDuration, remainingLossAmount is not derived here from lossLimit, totalBet or
	 * totalWin.
	 */
	public String remainingLossAmount;
	public Long noticeMessageInterval;
	public String scope;
	/**
	 * Nested dialog data is stored by reference and printed through its own toString.
	 */
	public LimitDialogDataPojo limitDialogData;
	public String totalBet;
	public String totalWin;
	public String allowedMinimumLoss;
	public String status;

	/**
	 * All fields start null, and the superclass receives 0.
	 */
	public GetGamblingSessionLimitsInfo() {
		super(0);
	}

	public Long getAllowedMaximumDuration() {
		return allowedMaximumDuration;
	}

	public String getAllowedMaximumLoss() {
		return allowedMaximumLoss;
	}

	public String getAllowedMinimumLoss() {
		return allowedMinimumLoss;
	}

	public Long getDurationLimit() {
		return durationLimit;
	}

	public String getGamblingSessionId() {
		return gamblingSessionId;
	}

	public LimitDialogDataPojo getLimitDialogData() {
		return limitDialogData;
	}

	public String getLossLimit() {
		return lossLimit;
	}

	public Long getNoticeMessageInterval() {
		return noticeMessageInterval;
	}

	public Long getRemainingDuration() {
		return remainingDuration;
	}

	public String getRemainingLossAmount() {
		return remainingLossAmount;
	}

	public String getScope() {
		return scope;
	}

	public String getSessionStartTime() {
		return sessionStartTime;
	}

	public String getStatus() {
		return status;
	}

	public String getTotalBet() {
		return totalBet;
	}

	public String getTotalWin() {
		return totalWin;
	}

	public void setAllowedMaximumDuration(Long allowedMaximumDuration) {
		this.allowedMaximumDuration = allowedMaximumDuration;
	}

	public void setAllowedMaximumLoss(String allowedMaximumLoss) {
		this.allowedMaximumLoss = allowedMaximumLoss;
	}

	public void setAllowedMinimumLoss(String allowedMinimumLoss) {
		this.allowedMinimumLoss = allowedMinimumLoss;
	}

	public void setDurationLimit(Long durationLimit) {
		this.durationLimit = durationLimit;
	}

	public void setGamblingSessionId(String gamblingSessionId) {
		this.gamblingSessionId = gamblingSessionId;
	}

	public void setLimitDialogData(LimitDialogDataPojo limitDialogData) {
		this.limitDialogData = limitDialogData;
	}

	public void setLossLimit(String lossLimit) {
		this.lossLimit = lossLimit;
	}

	public void setNoticeMessageInterval(Long noticeMessageInterval) {
		this.noticeMessageInterval = noticeMessageInterval;
	}

	public void setRemainingDuration(Long remainingDuration) {
		this.remainingDuration = remainingDuration;
	}

	public void setRemainingLossAmount(String remainingLossAmount) {
		this.remainingLossAmount = remainingLossAmount;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public void setSessionStartTime(String sessionStartTime) {
		this.sessionStartTime = sessionStartTime;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTotalBet(String totalBet) {
		this.totalBet = totalBet;
	}

	public void setTotalWin(String totalWin) {
		this.totalWin = totalWin;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, followed by the superclass text in nested brackets.
		return "GetGamblingSessionLimitsInfo [gamblingSessionId=" + gamblingSessionId + ", durationLimit="
				+ durationLimit + ", allowedMaximumDuration=" + allowedMaximumDuration + ", remainingDuration="
				+ remainingDuration + ", sessionStartTime=" + sessionStartTime + ", lossLimit=" + lossLimit
				+ ", allowedMaximumLoss=" + allowedMaximumLoss + ", remainingLossAmount=" + remainingLossAmount
				+ ", noticeMessageInterval=" + noticeMessageInterval + ", scope=" + scope + ", limitDialogData="
				+ limitDialogData + ", totalBet=" + totalBet + ", totalWin=" + totalWin + ", allowedMinimumLoss="
				+ allowedMinimumLoss + ", status=" + status + ", [" + super.toString() + "]" + "]";
	}
}
