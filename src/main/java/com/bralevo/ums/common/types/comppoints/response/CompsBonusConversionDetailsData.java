/*
 * Plain mutable holder for one bonus conversion option: its rule id, rate and minimum, plus the
 * bonus product, play type, template code and name. It declares no constructor and implements no
 * interface here, so every field starts null. GetCompPointsConversionDetailsInfo keeps a list of
 * these.
 */
package com.bralevo.ums.common.types.comppoints.response;

public class CompsBonusConversionDetailsData {

	public String conversionRuleId;
	/**
	 * Rate and minimum are kept as the strings received. No parsing or range check happens here,
	 * so a malformed value passes through unchanged to whoever reads it.
	 */
	public String conversionRate;
	public String minimumConversion;
	public String bonusProduct;
	public String bonusPlayType;
	public String bonusTemplateCode;
	public String bonusName;

	public String getBonusName() {
		return bonusName;
	}

	public String getBonusPlayType() {
		return bonusPlayType;
	}

	public String getBonusProduct() {
		return bonusProduct;
	}

	public String getBonusTemplateCode() {
		return bonusTemplateCode;
	}

	public String getConversionRate() {
		return conversionRate;
	}

	public String getConversionRuleId() {
		return conversionRuleId;
	}

	public String getMinimumConversion() {
		return minimumConversion;
	}

	public void setBonusName(String bonusName) {
		this.bonusName = bonusName;
	}

	public void setBonusPlayType(String bonusPlayType) {
		this.bonusPlayType = bonusPlayType;
	}

	public void setBonusProduct(String bonusProduct) {
		this.bonusProduct = bonusProduct;
	}

	public void setBonusTemplateCode(String bonusTemplateCode) {
		this.bonusTemplateCode = bonusTemplateCode;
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
		// Prints every field in declaration order, with unset fields shown as null.
		builder.append("CompsBonusConversionDetailsData [conversionRuleId=").append(conversionRuleId)
				.append(", conversionRate=").append(conversionRate).append(", minimumConversion=")
				.append(minimumConversion).append(", bonusProduct=").append(bonusProduct).append(", bonusPlayType=")
				.append(bonusPlayType).append(", bonusTemplateCode=").append(bonusTemplateCode).append(", bonusName=")
				.append(bonusName).append("]");
		return builder.toString();
	}

}
