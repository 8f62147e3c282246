package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

/**
 * Totals moved to a table, stored as a whole cent amount plus a count.
 */
public class TableBroughtAmountInfo extends AbstractCasinoGameInfo {

	/**
	 * Whole cents held as a Long, e.g. 1250 means 12.50 in the currency unit. This differs from
	 * TableMoneyTransactionInfo, which uses a Double for the same name.
	 */
	public Long totalTransferAmountInCents;

	/**
	 * The FSB-s transferred to table
	 */
	public Integer totalTransferFSBs;

	public TableBroughtAmountInfo() {
		super(0);
	}

	/**
	 * Excluded from GWT builds. Null totals print as "null".
	 */
	@Override
	@GwtIncompatible
	public String toString() {
		return new StringBuilder("TableBroughtAmountInfo[totalTransferAmountInCents=").append(totalTransferAmountInCents).append(", totalTransferFSBs=").append(totalTransferFSBs).append(", ").append(super.toString()).append(']').toString();
	}
	/**
	 * Gets the totalTransferAmountInCents.
	 *
	 * @return the totalTransferAmountInCents
	 */
	public Long getTotalTransferAmountInCents() {
		return totalTransferAmountInCents;
	}
	/**
	 * Gets the totalTransferFSBs.
	 *
	 * @return the totalTransferFSBs
	 */
	public Integer getTotalTransferFSBs() {
		return totalTransferFSBs;
	}
	/**
	 * Sets the totalTransferAmountInCents.
	 *
	 * @param totalTransferAmountInCents the new totalTransferAmountInCents
	 */
	public void setTotalTransferAmountInCents(Long totalTransferAmountInCents) {
		this.totalTransferAmountInCents = totalTransferAmountInCents;
	}
	/**
	 * Sets the totalTransferFSBs.
	 *
	 * @param totalTransferFSBs the new totalTransferFSBs
	 */
	public void setTotalTransferFSBs(Integer totalTransferFSBs) {
		this.totalTransferFSBs = totalTransferFSBs;
	}
	
}
