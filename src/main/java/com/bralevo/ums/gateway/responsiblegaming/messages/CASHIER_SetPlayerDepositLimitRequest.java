/*
 * Request message that sets a player's deposit limit, carrying an amount, a time period and day,
 * week and month limit strings on top of the correlation-id HTTP request base. The amount and the
 * time period each have two getters that read the same field, so setAmount or setTimePeriod
 * changes what both getters report. getType returns the shared constant "depositlimit". Values are
 * stored as passed, with no checks.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISetPlayerDepositLimitRequest;

public class CASHIER_SetPlayerDepositLimitRequest extends AbstractCorrelationIdHttpRequest implements ISetPlayerDepositLimitRequest {

	public static final long serialVersionUID = 4568762088207478503L;
	public final static Integer ID = MessagesEnum.CASHIER_UMSSetPlayerDepositLimitRequest.getId();
	/**
	 * Public constant returned by getType, so changing it changes the type that every instance
	 * reports.
	 */
	public static final String type = "depositlimit";

	/**
	 * Boxed, so an absent amount stays null; both getAmount and getDepositLimitAmount read it.
	 */
	public Double amount;
	public String timePeriod;
	public String depositLimitDay;
	public String depositLimitWeek;
	public String depositLimitMonth;

	public CASHIER_SetPlayerDepositLimitRequest(Double amount, String timePeriod, String depositLimitDay, String depositLimitWeek, String depositLimitMonth) {
		super(ID, 0);
		this.amount = amount;
		this.timePeriod = timePeriod;
		this.depositLimitDay = depositLimitDay;
		this.depositLimitWeek = depositLimitWeek;
		this.depositLimitMonth = depositLimitMonth;
	}
	
	/**
	 * Leaves every field null until the setters fill it.
	 */
	public CASHIER_SetPlayerDepositLimitRequest() {
		super(ID, 0);
	}

	public Double getAmount() {
		return amount;
	}

	@Override
	public Double getDepositLimitAmount() {
		return amount;
	}

	@Override
	public String getDepositLimitDay() {
		return depositLimitDay;
	}

	@Override
	public String getDepositLimitMonth() {
		return depositLimitMonth;
	}

	@Override
	public String getDepositLimitTimePeriod() {
		return timePeriod;
	}

	@Override
	public String getDepositLimitWeek() {
		return depositLimitWeek;
	}

	public String getTimePeriod() {
		return timePeriod;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setDepositLimitDay(String depositLimitDay) {
		this.depositLimitDay = depositLimitDay;
	}

	public void setDepositLimitMonth(String depositLimitMonth) {
		this.depositLimitMonth = depositLimitMonth;
	}

	public void setDepositLimitWeek(String depositLimitWeek) {
		this.depositLimitWeek = depositLimitWeek;
	}

	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

	@Override
	public String toString() {
		// A Double prints in Java's default form, so an amount of 50 shows as amount=50.0 and a
		// missing amount as amount=null.
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append("amount=").append(amount).append(", ")
				.append("timePeriod=").append(timePeriod).append(", ")
				.append("depositLimitDay=").append(depositLimitDay).append(", ")
				.append("depositLimitWeek=").append(depositLimitWeek).append(", ")
				.append("depositLimitMonth=").append(depositLimitMonth).append(", [")
				.append(super.toString()).append("]");
		return new StringBuilder("SetPlayerDepositLimitRequest").append(" [").append(serializedMsgBuilder).append("]").toString();
	}

}
