package com.bralevo.ums.common.types.comppoints.response;

/**
 * Loyalty Points Money Conversion Details Data class include all the values of a money conversion rule
 * 
 *
 */
public class LoyaltyPointsMoneyConversionDetailsData {

	/**
	 * conversion rule id
	 */
	public String conversionRuleId;
	
	/**
	 * conversion rate
	 */
	public String conversionRate;
	
	/**
	 * minimum points amount for conversion
	 */
	public String minimumConversion;

	/**
	 * 
	 * @return the conversion rule id
	 */
	public String getConversionRuleId() {
		// All three rule values are kept as text with no validation, so numeric parsing and null
		// handling belong to the caller.
		return conversionRuleId;
	}

	/**
	 * 
	 * @return the conversion rate
	 */
	public String getConversionRate() {
		return conversionRate;
	}

	/**
	 * 
	 * @return the minimum conversion
	 */
	public String getMinimumConversion() {
		return minimumConversion;
	}

	/**
	 * 
	 * @param conversionRuleId is the conversion rule id
	 */
	public void setConversionRuleId(String conversionRuleId) {
		this.conversionRuleId = conversionRuleId;
	}

	/**
	 * 
	 * @param conversionRate is the conversion rate
	 */
	public void setConversionRate(String conversionRate) {
		this.conversionRate = conversionRate;
	}

	/**
	 * 
	 * @param minimumConversion is the minimum conversion
	 */
	public void setMinimumConversion(String minimumConversion) {
		this.minimumConversion = minimumConversion;
	}
	
	/**
	 * to string method
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Null fields print as the text null.
		builder.append("LoyaltyPointsMoneyConversionDetailsData [conversionRuleId=");
		builder.append(conversionRuleId);
		builder.append(", conversionRate=");
		builder.append(conversionRate);
		builder.append(", minimumConversion=");
		builder.append(minimumConversion);
		builder.append("]");		
		return builder.toString();
	}
	
}
