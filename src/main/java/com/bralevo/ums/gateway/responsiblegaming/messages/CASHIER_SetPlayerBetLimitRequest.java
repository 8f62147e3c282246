/*
 * Request message that sets a player's bet limits per session, day, week and month, together with
 * an action, on top of the correlation-id HTTP request base. All limit values travel as strings
 * exactly as passed, with no parsing or range checks here. Both constructors call the base with
 * the MessagesEnum ID and 0, and the no-argument one leaves every limit null until the setters
 * fill it. getType reports the fixed type "betlimit".
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerBetLimitRequest;

public class CASHIER_SetPlayerBetLimitRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerBetLimitRequest {

	public static final long serialVersionUID = 52775637571601539L;
	public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerBetLimitRequest.getId();

	public String betLimitSession;
	public String betLimitDay;
	public String betLimitWeek;
	public String betLimitMonth;
	public String betLimitAction;

	/**
	 * Arguments are stored as given, so a null limit stays null in the message and prints as null
	 * in toString.
	 */
	public CASHIER_SetPlayerBetLimitRequest(String betLimitSession, String betLimitDay, String betLimitWeek, String betLimitMonth, String betLimitAction){
		super(ID, 0);
		this.betLimitSession = betLimitSession;
		this.betLimitDay = betLimitDay;
		this.betLimitWeek = betLimitWeek;
		this.betLimitMonth = betLimitMonth;
		this.betLimitAction = betLimitAction;
	}

	public CASHIER_SetPlayerBetLimitRequest(){
		super(ID, 0);
	}

	@Override
	public String getBetLimitAction() {
		return betLimitAction;
	}
	@Override
	public String getBetLimitDay() {
		return betLimitDay;
	}
	@Override
	public String getBetLimitMonth() {
		return betLimitMonth;
	}
	@Override
	public String getBetLimitSession() {
		return betLimitSession;
	}
	@Override
	public String getBetLimitWeek() {
		return betLimitWeek;
	}
	@Override
	public String getType() {
		// A literal value, unlike the deposit-limit request, which returns a named constant.
		return "betlimit";
	}
	public void setBetLimitAction(String betLimitAction) {
		this.betLimitAction = betLimitAction;
	}
	public void setBetLimitDay(String betLimitDay) {
		this.betLimitDay = betLimitDay;
	}
	public void setBetLimitMonth(String betLimitMonth) {
		this.betLimitMonth = betLimitMonth;
	}
	public void setBetLimitSession(String betLimitSession) {
		this.betLimitSession = betLimitSession;
	}
	public void setBetLimitWeek(String betLimitWeek) {
		this.betLimitWeek = betLimitWeek;
	}

	@Override
	public String toString() {
		// For example, limits "10", "50", null, "500" with action "set" give
		// SetPlayerBetLimitRequest [betLimitSession=10, betLimitDay=50, betLimitWeek=null,
		// betLimitMonth=500, betLimitAction=set, [base]].
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append("betLimitSession=").append(betLimitSession).append(", ")
				.append("betLimitDay=").append(betLimitDay).append(", ")
				.append("betLimitWeek=").append(betLimitWeek).append(", ")
				.append("betLimitMonth=").append(betLimitMonth).append(", ")
				.append("betLimitAction=").append(betLimitAction).append(", [")
				.append(super.toString()).append("]");
		return new StringBuilder("SetPlayerBetLimitRequest").append(" [").append(serializedMsgBuilder).append("]").toString();
	}

}
