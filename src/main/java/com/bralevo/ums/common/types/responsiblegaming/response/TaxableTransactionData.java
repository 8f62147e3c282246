/*
 * Describes one taxable transaction: its id, an identical-wager id, the wager type, the date as a
 * string, and two OGPMoneyInfo amounts for winnings and withheld tax. It is a plain bean with
 * public fields and accessors that extends nothing and implements no interface. Unlike the
 * response classes in this package, it therefore has no info or data contract.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class TaxableTransactionData {
	public String transactionId;
	public String identicalWagerId;
	public String typeOfWager;
	/**
	 * The date is kept as an unparsed string, so its format is set by whoever fills it.
	 */
	public String transactionDate;
	/**
	 * Both money fields hold the OGPMoneyInfo references exactly as given, and the setters store
	 * them without copying.
	 */
	public OGPMoneyInfo winningsAmount;
	public OGPMoneyInfo withheldTaxAmount;

	public String getIdenticalWagerId() {
		return identicalWagerId;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTypeOfWager() {
		return typeOfWager;
	}

	public OGPMoneyInfo getWinningsAmount() {
		return winningsAmount;
	}

	public OGPMoneyInfo getWithheldTaxAmount() {
		return withheldTaxAmount;
	}

	public void setIdenticalWagerId(String identicalWagerId) {
		this.identicalWagerId = identicalWagerId;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTypeOfWager(String typeOfWager) {
		this.typeOfWager = typeOfWager;
	}

	public void setWinningsAmount(OGPMoneyInfo winningsAmount) {
		this.winningsAmount = winningsAmount;
	}

	public void setWithheldTaxAmount(OGPMoneyInfo withheldTaxAmount) {
		this.withheldTaxAmount = withheldTaxAmount;
	}

	@Override
	public String toString() {
		// Prints the fields in declaration order, and each money value appears through
		// OGPMoneyInfo's own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("TaxableTransactionData [transactionId=");
		builder.append(transactionId);
		builder.append(", identicalWagerId=");
		builder.append(identicalWagerId);
		builder.append(", typeOfWager=");
		builder.append(typeOfWager);
		builder.append(", transactionDate=");
		builder.append(transactionDate);
		builder.append(", winningsAmount=");
		builder.append(winningsAmount);
		builder.append(", withheldTaxAmount=");
		builder.append(withheldTaxAmount);
		builder.append("]");
		return builder.toString();
	}
}
