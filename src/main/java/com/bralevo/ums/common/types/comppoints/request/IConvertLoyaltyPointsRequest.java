/*
 * Read-only view of a loyalty-points conversion request on IGalaxyRequest. Every value, including
 * the date, rate and amount, is a String, so any parsing falls to the consumer.
 */
package com.bralevo.ums.common.types.comppoints.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IConvertLoyaltyPointsRequest extends IGalaxyRequest {

	String getTransactionCode();

	String getTransactionDate();

	String getConversionRate();

	String getPointsAmount();

	String getConvertType();

	String getConversionRuleId();

	String getDescription();

	String getRemoteIp();

}
