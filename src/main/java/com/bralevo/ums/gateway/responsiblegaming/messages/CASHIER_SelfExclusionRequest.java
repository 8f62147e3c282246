/*
 * Request message that asks to set a player's self-exclusion, carrying action, period, end date,
 * product, period type and time zone on top of the correlation-id HTTP request base. The
 * constructors chain: the six-argument form calls the four-argument one, which calls the
 * no-argument one to set the ID, so the base is initialised before any field. Values are kept as
 * given, with no parsing or checks, and are exposed through the interface getters and the public
 * setters.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.ISelfExclusionRequest;

public class CASHIER_SelfExclusionRequest extends AbstractCorrelationIdHttpRequest implements ISelfExclusionRequest {

	public static final long serialVersionUID = 5116842854543436392L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSSelfExclusionRequest.getId();

	public String action;
	public String period;
	public String enddate;
	public String product;
	/**
	 * Boxed so it can be null when not supplied; the getter returns it unchanged.
	 */
	public Integer periodtype;
	public String timezone;
	
	public CASHIER_SelfExclusionRequest() {
		super(ID, 0);
	}

	/**
	 * Leaves timezone and action null; the six-argument form or the setters fill them.
	 */
	public CASHIER_SelfExclusionRequest(String period, String enddate, String product, Integer periodtype) {
		this();
		this.period = period;
		this.enddate = enddate;
		this.product = product;
		this.periodtype = periodtype;
	}

	public CASHIER_SelfExclusionRequest(String period, String enddate, String product, Integer periodtype, String timezone, String action) {
		this(period, enddate, product, periodtype);
		this.timezone = timezone;
		this.action = action;
	}

	@Override
	public String getAction() {
		return action;
	}

	@Override
	public String getEnddate() {
		return enddate;
	}

	@Override
	public String getPeriod() {
		return period;
	}

	@Override
	public Integer getPeriodtype() {
		return periodtype;
	}

	@Override
	public String getProduct() {
		return product;
	}

	@Override
	public String getTimezone() {
		return timezone;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setPeriodtype(Integer periodtype) {
		this.periodtype = periodtype;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	@Override
	public String toString() {
		// Fields appear in a fixed order and end with the base text in brackets, for example
		// SelfExclusionRequest [period=..., ..., action=null, [base]] when action was not set.
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append("period=").append(period).append(", ")
				.append("enddate=").append(enddate).append(", ")
				.append("product=").append(product).append(", ")
				.append("periodtype=").append(periodtype).append(", ")
				.append("timezone=").append(timezone).append(", ")
				.append("action=").append(action).append(", [")
				.append(super.toString()).append("]");
		return new StringBuilder("SelfExclusionRequest").append(" [").append(serializedMsgBuilder).append("]").toString();
	}

}
