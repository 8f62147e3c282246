package com.bralevo.ums.common.types.comppoints.response;

/**
 * Loyalty Points Bonus Conversion Details Data class include all the values of a bonus conversion rule
 * 
 *
 */
public class LoyaltyPointsBonusConversionDetailsData {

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
	 * bonus product code
	 */
	public String bonusProduct;
	
	/**
	 * bonus play type code
	 */
	public String bonusPlayType;
	
	/**
	 * bonus template code
	 */
	public String bonusTemplateCode;
	
	/**
	 * the bonus name
	 */
	public String bonusName;
	
	/**
	 * the golden chip value
	 */
	public String goldenChipValue;
	
	/**
	 * the maximum points amount
	 */
	public String maxPointsAmount;

	/**
	 * 
	 * @return the conversion rule id
	 */
	public String getConversionRuleId() {
		// Every rule value, numeric ones included, is kept as text, so a caller must parse the
		// rate and amounts itself and handle null or malformed values.
		return conversionRuleId;
	}

	/**
	 * 
	 * @return the conversion rate
	 */
	public String getConversionRate() {
		// Kept as text; no format or unit for the rate is enforced here.
		return conversionRate;
	}

	/**
	 * 
	 * @return the minimum conversion points amount
	 */
	public String getMinimumConversion() {
		// Kept as text; nothing here checks it against maxPointsAmount.
		return minimumConversion;
	}

	/**
	 * 
	 * @return the bonus product code
	 */
	public String getBonusProduct() {
		return bonusProduct;
	}

	/**
	 * 
	 * @return the bonus play type code
	 */
	public String getBonusPlayType() {
		return bonusPlayType;
	}

	/**
	 * 
	 * @return the bonus template code
	 */
	public String getBonusTemplateCode() {
		return bonusTemplateCode;
	}

	/**
	 * 
	 * @return the bonus name
	 */
	public String getBonusName() {
		return bonusName;
	}

	/**
	 * 
	 * @return the golden chip value
	 */
	public String getGoldenChipValue() {
		return goldenChipValue;
	}

	/**
	 * 
	 * @return the maximum points value
	 */
	public String getMaxPointsAmount() {
		// Kept as text; null passes through unchanged.
		return maxPointsAmount;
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
	 * @param minimumConversion is the minimum conversion points amount
	 */
	public void setMinimumConversion(String minimumConversion) {
		this.minimumConversion = minimumConversion;
	}

	/**
	 * 
	 * @param bonusProduct is the bonus product code
	 */
	public void setBonusProduct(String bonusProduct) {
		this.bonusProduct = bonusProduct;
	}

	/**
	 * 
	 * @param bonusPlayType is the bonus play type code
	 */
	public void setBonusPlayType(String bonusPlayType) {
		this.bonusPlayType = bonusPlayType;
	}

	/**
	 * 
	 * @param bonusTemplateCode is the bonus template code
	 */
	public void setBonusTemplateCode(String bonusTemplateCode) {
		this.bonusTemplateCode = bonusTemplateCode;
	}

	/**
	 * 
	 * @param bonusName is the bonus name
	 */
	public void setBonusName(String bonusName) {
		this.bonusName = bonusName;
	}

	/**
	 * 
	 * @param goldenChipValue is the golden chip value
	 */
	public void setGoldenChipValue(String goldenChipValue) {
		this.goldenChipValue = goldenChipValue;
	}

	/**
	 * 
	 * @param maxPointsAmount is the maximum points amount
	 */
	public void setMaxPointsAmount(String maxPointsAmount) {
		this.maxPointsAmount = maxPointsAmount;
	}
	
	/**
	 * to string method
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Fields print in declaration order; null values print as the text null.
		builder.append("LoyaltyPointsBonusConversionDetailsData [conversionRuleId=");
		builder.append(conversionRuleId);
		builder.append(", conversionRate=");
		builder.append(conversionRate);
		builder.append(", minimumConversion=");
		builder.append(minimumConversion);
		builder.append(", bonusProduct=");
		builder.append(bonusProduct);
		builder.append(", bonusPlayType=");
		builder.append(bonusPlayType);
		builder.append(", bonusTemplateCode=");
		builder.append(bonusTemplateCode);
		builder.append(", bonusName=");
		builder.append(bonusName);
		builder.append(", goldenChipValue=");
		builder.append(goldenChipValue);
		builder.append(", maxPointsAmount=");
		builder.append(maxPointsAmount);
		builder.append("]");
		return builder.toString();
	}
	
}
