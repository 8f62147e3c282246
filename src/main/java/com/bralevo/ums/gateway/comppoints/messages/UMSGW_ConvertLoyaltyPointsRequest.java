/*
 * Gateway request message for converting loyalty points: it holds the conversion inputs as plain
 * string fields, exposes them through the IConvertLoyaltyPointsRequest getters and matching
 * setters, and inherits the rest of its state from AbstractCorrelationIdGalaxyRequest. Callers
 * fill the fields before the message is handled, either directly because they are public or
 * through the setters. Nothing here checks or parses the values. toString lists each field and
 * then appends the parent's own text.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest;

public class UMSGW_ConvertLoyaltyPointsRequest extends AbstractCorrelationIdGalaxyRequest implements IConvertLoyaltyPointsRequest {

	public static final long serialVersionUID = 4166858607594294798L;

	/**
	 * Declared as Integer rather than int and passed as the first constructor argument; it is read
	 * from MessagesEnum once, when the class is initialised.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_ConvertLoyaltyPointsRequest.getId();

	/**
	 * All inputs are kept as unparsed strings, so amounts, rates and dates reach readers exactly
	 * as set, and are null if never assigned.
	 */
	public String transactionCode;
	public String transactionDate;
	public String pointsAmount;
	public String conversionRuleId;
	public String description;
	public String conversionRate;
	public String convertType;
	/**
	 * Stored as given; no format check is made here.
	 */
	public String remoteIp;

	public UMSGW_ConvertLoyaltyPointsRequest() {
		// Hands the message id and 0 to the parent constructor; the meaning of the 0 is defined by
		// AbstractCorrelationIdGalaxyRequest.
		super(ID, 0);
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getConversionRate()
	 */
	@Override
	public String getConversionRate() {
		return conversionRate;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getConversionRuleId()
	 */
	@Override
	public String getConversionRuleId() {
		return conversionRuleId;
	}

	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getConvertType()
	 */
	@Override
	public String getConvertType() {
		return convertType;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getDescription()
	 */
	@Override
	public String getDescription() {
		return description;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getPointsAmount()
	 */
	@Override
	public String getPointsAmount() {
		return pointsAmount;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getRemoteIp()
	 */
	@Override
	public String getRemoteIp() {
		return remoteIp;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getTransactionCode()
	 */
	@Override
	public String getTransactionCode() {
		return transactionCode;
	}
	/**
	 * @see com.bralevo.ums.common.types.comppoints.request.IConvertLoyaltyPointsRequest#getTransactionDate()
	 */
	@Override
	public String getTransactionDate() {
		return transactionDate;
	}
	/**
	 * @param conversionRate the conversionRate to set
	 */
	public void setConversionRate(String conversionRate) {
		this.conversionRate = conversionRate;
	}
	/**
	 * @param conversionRuleId the conversionRuleId to set
	 */
	public void setConversionRuleId(String conversionRuleId) {
		this.conversionRuleId = conversionRuleId;
	}
	/**
	 * @param convertType the convertType to set
	 */
	public void setConvertType(String convertType) {
		this.convertType = convertType;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @param pointsAmount the pointsAmount to set
	 */
	public void setPointsAmount(String pointsAmount) {
		this.pointsAmount = pointsAmount;
	}
	/**
	 * @param remoteIp the remoteIp to set
	 */
	public void setRemoteIp(String remoteIp) {
		this.remoteIp = remoteIp;
	}
	/**
	 * @param transactionCode the transactionCode to set
	 */
	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}
	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Override
	public String toString() {
		// Field order here differs from declaration order, and the parent's toString is nested in
		// its own brackets at the end, so inherited details appear after the conversion fields.
		return "UMSGW_ConvertLoyaltyPointsRequest ["
				+ "transactionCode=" + transactionCode + ", transactionDate=" + transactionDate
				+ ", pointsAmount=" + pointsAmount + ", convertType=" + convertType + ", remoteIp=" + remoteIp
				+ ", conversionRate=" + conversionRate + ", description=" + description + ", conversionRuleId="
				+ conversionRuleId + ", ["+super.toString()+"]" + "]";
	}

}
