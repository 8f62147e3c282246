/*
 * Result of a loyalty-points conversion on AbstractGalaxyInfo, parallel to ConvertCompPointsInfo
 * but holding a points balance and converted loyalty points. All values except the OGPMoneyInfo
 * amount are strings, held in public fields with unchecked accessors.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class ConvertLoyaltyPointsInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Java serialization matches classes by this value, so serialized forms stay compatible only
	 * while both sides carry the same number.
	 */
	public static final long serialVersionUID = 3888728267658521268L;

	public String transactionCode;
	public OGPMoneyInfo convertedAmount;
	public String transactionCodeInUms;
	public String transactionDateInUms;
	/**
	 * Balance after the conversion, kept as a string with no numeric check.
	 */
	public String pointsBalanceAfter;
	/**
	 * Count of converted points as received, also unparsed.
	 */
	public String convertedLoyaltyPoints;

	public ConvertLoyaltyPointsInfo() {
		super(0);
	}

	public OGPMoneyInfo getConvertedAmount() {
		return convertedAmount;
	}

	public String getConvertedLoyaltyPoints() {
		return convertedLoyaltyPoints;
	}

	public String getPointsBalanceAfter() {
		return pointsBalanceAfter;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public String getTransactionCodeInUms() {
		return transactionCodeInUms;
	}

	public String getTransactionDateInUms() {
		return transactionDateInUms;
	}

	public void setConvertedAmount(OGPMoneyInfo convertedAmount) {
		this.convertedAmount = convertedAmount;
	}

	public void setConvertedLoyaltyPoints(String convertedLoyaltyPoints) {
		this.convertedLoyaltyPoints = convertedLoyaltyPoints;
	}

	public void setPointsBalanceAfter(String pointsBalanceAfter) {
		this.pointsBalanceAfter = pointsBalanceAfter;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public void setTransactionCodeInUms(String transactionCodeInUms) {
		this.transactionCodeInUms = transactionCodeInUms;
	}

	public void setTransactionDateInUms(String transactionDateInUms) {
		this.transactionDateInUms = transactionDateInUms;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Output order differs from declaration order: the codes and date come first, then
		// convertedAmount, then balance and converted points, and finally the superclass text.
		builder.append("ConvertLoyaltyPointsInfo [transactionCode=").append(transactionCode)
				.append(", transactionCodeInUms=").append(transactionCodeInUms).append(", transactionDateInUms=")
				.append(transactionDateInUms).append(", convertedAmount=").append(convertedAmount)
				.append(", compsBalanceAfter=").append(pointsBalanceAfter).append(", convertedLoyaltyPoints=")
				.append(convertedLoyaltyPoints).append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
