/*
 * Table balance response: a boxed balance and balance change, regulator codes and a timestamp kept
 * as strings, a balance version number, a free-spin count and a table session code. Every field is
 * public and also reachable through a plain getter and setter pair that reads or writes that same
 * field, so both ways of access always agree. Boxed types let each value stay null until set, and
 * the constructor passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class TableBalanceInfo extends AbstractCasinoGameInfo {

	/** money in cents */
	public Double balance;

	/**
	 * Same Double type as balance; nothing here limits its sign or range.
	 */
	public Double balanceChange;

	/** aams code of table */
	public String aamsCode;

	/** rop code required by regulators */
	public String ropCode;

	/**
	 * Kept as plain text; this class neither parses nor checks its format.
	 */
	public String ropTimestamp;

	/**
	 * Boxed Long, so it reads as null until a caller sets it.
	 */
	public Long balanceVersion;

	public Integer freeSpinsCount;

	public String tableSessionCode;

	public TableBalanceInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Builds the text from the fields in a fixed order and ends with the parent's toString.
		return new StringBuilder("TableBalanceInfo [aamsCode=")
						.append(aamsCode).append(", aamsCode=").append(aamsCode)
						.append(", ropDate=").append(ropCode)
						.append(", ropTimestamp=").append(ropTimestamp)
						.append(", balanceVersion=").append(balanceVersion)
						.append(", balanceChange=").append(balanceChange)
						.append(", balance=").append(balance)
						.append(", freeSpinsCount=").append(freeSpinsCount)
						.append(", ").append(super.toString()).append("]").toString();
	}

	public String getAamsCode() {
		return aamsCode;
	}

	public Double getBalance() {
		return balance;
	}

	public Double getBalanceChange() {
		return balanceChange;
	}

	public Long getBalanceVersion() {
		return balanceVersion;
	}

	public Integer getFreeSpinsCount() {
		return freeSpinsCount;
	}

	public String getRopCode() {
		return ropCode;
	}

	public String getRopTimestamp() {
		return ropTimestamp;
	}

	public String getTableSessionCode() {
		return tableSessionCode;
	}

	public void setAamsCode(String aamsCode) {
		this.aamsCode = aamsCode;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setBalanceChange(Double balanceChange) {
		this.balanceChange = balanceChange;
	}

	public void setBalanceVersion(Long balanceVersion) {
		this.balanceVersion = balanceVersion;
	}

	public void setFreeSpinsCount(Integer freeSpinsCount) {
		this.freeSpinsCount = freeSpinsCount;
	}

	public void setRopCode(String ropCode) {
		this.ropCode = ropCode;
	}

	public void setRopTimestamp(String ropTimestamp) {
		this.ropTimestamp = ropTimestamp;
	}

	public void setTableSessionCode(String tableSessionCode) {
		this.tableSessionCode = tableSessionCode;
	}

}
