/*
 * Response of a table money transaction: the table code, the last regulator code and its date as
 * strings, the total amount moved in cents and the count of FSBs moved. Fields are public and
 * mirrored by plain getters and setters, every value is boxed and may be null until set, and the
 * constructor passes 0 to AbstractCasinoGameInfo.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

public class TableMoneyTransactionInfo extends AbstractCasinoGameInfo {

	/** aams code of table */
	public String aamsCode;

	/** rop code required by regulators */
	public String lastRopCode;

	/**
	 * A date kept as text; this class neither parses nor checks its format.
	 */
	public String lastRopDate;

	/**
	 * A Double here, while TableBroughtAmountInfo holds its field of the same name as a Long, so
	 * moving values between the two needs a conversion.
	 */
	public Double totalTransferAmountInCents;

	public Integer totalTransferFSBs;

	public TableMoneyTransactionInfo() {
		super(0);
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("RegulatorLoginInfo [aamsCode=")
						.append(aamsCode).append(", lastRopCode=")
						.append(lastRopCode).append(", lastRopDate=")
						.append(lastRopDate)
						.append(", totalTransferAmountInCents=")
						.append(totalTransferAmountInCents)
						.append(", totalTransferFSBs=")
						.append(totalTransferFSBs).append(", ")
						.append(super.toString()).append("]").toString();
	}

	public String getAamsCode() {
		return aamsCode;
	}

	public String getLastRopCode() {
		return lastRopCode;
	}

	public String getLastRopDate() {
		return lastRopDate;
	}

	public Double getTotalTransferAmountInCents() {
		return totalTransferAmountInCents;
	}

	public Integer getTotalTransferFSBs() {
		return totalTransferFSBs;
	}

	public void setAamsCode(String aamsCode) {
		this.aamsCode = aamsCode;
	}

	public void setLastRopCode(String lastRopCode) {
		this.lastRopCode = lastRopCode;
	}

	public void setLastRopDate(String lastRopDate) {
		this.lastRopDate = lastRopDate;
	}

	public void setTotalTransferAmountInCents(Double totalTransferAmountInCents) {
		this.totalTransferAmountInCents = totalTransferAmountInCents;
	}

	public void setTotalTransferFSBs(Integer totalTransferFSBs) {
		this.totalTransferFSBs = totalTransferFSBs;
	}

}
