/*
 * Taxable winnings response combining a money amount for win or loss with a list of taxable
 * transactions.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

import java.util.List;

/**
 * Returns:<br/>
 * winLoss<br/>
 *  transactions<br/>
 *
 * @see GetPlayerTaxableWinningsError
 */
@SuppressWarnings("serial")
public class GetPlayerTaxableWinningsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	/**
	 * Transaction list held by reference; null until set.
	 */
	public List<TaxableTransactionData> transactions;
	/**
	 * Money value stored as given; nothing in this class links it to the transaction list.
	 */
	public OGPMoneyInfo winLoss;
	
	public GetPlayerTaxableWinningsInfo() {
	}

	public List<TaxableTransactionData> getTransactions() {
		return transactions;
	}

	public OGPMoneyInfo getWinLoss() {
		return winLoss;
	}

	public void setTransactions(List<TaxableTransactionData> transactions) {
		this.transactions = transactions;
	}

	public void setWinLoss(OGPMoneyInfo winLoss) {
		this.winLoss = winLoss;
	}

	@Override
	public String toString() {
		// Prints winLoss before transactions, the reverse of field declaration order, then the
		// inherited string.
		return new StringBuilder("GetPlayerTaxableWinningsInfo [winLoss=").append(winLoss)
				.append(", transactions=").append(transactions)
				.append(", [").append(super.toString()).append("]]")
				.toString();
	}

}
