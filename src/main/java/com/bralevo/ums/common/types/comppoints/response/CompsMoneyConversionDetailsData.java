/*
 * Holds the money conversion option's rule id, rate and minimum as strings, all null until set.
 * GetCompPointsConversionDetailsInfo carries one of these, or null, in moneyConversionDetails.
 */
package com.bralevo.ums.common.types.comppoints.response;

public class CompsMoneyConversionDetailsData {

	public String conversionRuleId;
	public String conversionRate;
	public String minimumConversion;

	public String getConversionRate() {
		return conversionRate;
	}

	public String getConversionRuleId() {
		return conversionRuleId;
	}

	public String getMinimumConversion() {
		return minimumConversion;
	}

	public void setConversionRate(String conversionRate) {
		this.conversionRate = conversionRate;
	}

	public void setConversionRuleId(String conversionRuleId) {
		this.conversionRuleId = conversionRuleId;
	}

	public void setMinimumConversion(String minimumConversion) {
		this.minimumConversion = minimumConversion;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// For example, with only the rule id "r1" set, the output is
		// "CompsMoneyConversionDetailsData [conversionRuleId=r1, conversionRate=null,
		// minimumConversion=null]".
		builder.append("CompsMoneyConversionDetailsData [conversionRuleId=").append(conversionRuleId)
				.append(", conversionRate=").append(conversionRate).append(", minimumConversion=")
				.append(minimumConversion).append("]");
		return builder.toString();
	}

}
