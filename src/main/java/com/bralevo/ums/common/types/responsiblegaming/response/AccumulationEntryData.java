/*
 * Pairs an amount of money with the date it was entered, both as public nullable fields with
 * getters and setters.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class AccumulationEntryData {

	public OGPMoneyInfo amount;
	/**
	 * Kept as a string as given; nothing in this class orders or parses entries by it.
	 */
	public String entryDate;
	public OGPMoneyInfo getAmount() {
		return amount;
	}
	public String getEntryDate() {
		return entryDate;
	}
	public void setAmount(OGPMoneyInfo amount) {
		this.amount = amount;
	}
	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}
	@Override
	public String toString() {
		return "AccumulationEntryData [entryDate=" + entryDate + ", amount=" + amount + "]";
	}
	
}
