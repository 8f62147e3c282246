/*
 * Reports a session limits update on an AbstractCasinoGameInfo base built with 0. It holds elapsed
 * and remaining time, bet and win totals, the remaining loss amount, and a message with its id,
 * each as a public field with a plain getter and setter. The numbers are Long wrappers, so any of
 * them may be null when unset, and unboxing a null one into a long throws NullPointerException.
 */
package com.bralevo.casino.common.types.game.common.notification;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.response.AbstractCasinoGameInfo;

public class SessionLimitsUpdateInfo extends AbstractCasinoGameInfo 
{
	/**
	 * Stored and printed exactly as given; no parsing or time zone handling happens here.
	 */
	public String sessionStartTime;
	public Long timePassed;
	public Long totalBets;
	public Long  totalWins;
	public Long remainingDuration;
	public Long remainingLossAmount;
	public String message;
	public String messageId;

	public SessionLimitsUpdateInfo() {
		super(0);
	}

	public String getMessage() {
		return message;
	}

	public String getMessageId() {
		return messageId;
	}

	public Long getRemainingDuration() {
		return remainingDuration;
	}

	public Long getRemainingLossAmount() {
		return remainingLossAmount;
	}

	public String getSessionStartTime() {
		return sessionStartTime;
	}
	
	public Long getTimePassed() {
		return timePassed;
	}

	public Long getTotalBets() {
		return totalBets;
	}

	public Long getTotalWins() {
		return totalWins;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public void setRemainingDuration(Long remainingDuration) {
		this.remainingDuration = remainingDuration;
	}

	public void setRemainingLossAmount(Long remainingLossAmount) {
		this.remainingLossAmount = remainingLossAmount;
	}

	public void setSessionStartTime(String sessionStartTime) {
		this.sessionStartTime = sessionStartTime;
	}

	public void setTimePassed(Long timePassed) {
		this.timePassed = timePassed;
	}

	public void setTotalBets(Long totalBets) {
		this.totalBets = totalBets;
	}

	public void setTotalWins(Long totalWins) {
		this.totalWins = totalWins;
	}

	/**
	 * Text fields are wrapped in single quotes and numbers are not, so a null string prints as
	 * 'null' while a null number prints as null.
	 */
	@GwtIncompatible
	@Override
	public String toString() {
		return "SessionLimitsUpdateInfo{" +
				"sessionStartTime='" + sessionStartTime + '\'' +
				", timePassed=" + timePassed +
				", totalBets=" + totalBets +
				", totalWins=" + totalWins +
				", remainingDuration=" + remainingDuration +
				", remainingLossAmount=" + remainingLossAmount +
				", message='" + message + '\'' +
				", messageId='" + messageId + '\'' +
				'}';
	}
}
