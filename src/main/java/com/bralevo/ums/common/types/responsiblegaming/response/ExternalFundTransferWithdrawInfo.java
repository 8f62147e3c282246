/*
 * Holds the outcome of an external fund transfer withdrawal: transaction data and redirect data
 * layered on the AbstractGalaxyInfo base. The public fields and the setters write the same
 * storage, and nothing checks the values.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.RedirectDataPojo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.TransactionDataPojo;

public class ExternalFundTransferWithdrawInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public TransactionDataPojo transactionData;
	public RedirectDataPojo redirectData;

	public ExternalFundTransferWithdrawInfo() {
		// Both parts stay null until they are set, and the superclass always receives 0 from this
		// constructor.
		super(0);
	}

	public RedirectDataPojo getRedirectData() {
		return redirectData;
	}

	public TransactionDataPojo getTransactionData() {
		return transactionData;
	}

	public void setRedirectData(RedirectDataPojo redirectData) {
		this.redirectData = redirectData;
	}

	public void setTransactionData(TransactionDataPojo transactionData) {
		this.transactionData = transactionData;
	}

	@Override
	public String toString() {
		// The superclass text is nested in its own brackets directly after redirectData.
		return "ExternalFundTransferWithdrawInfo [transactionData=" + transactionData + ", redirectData="
				+ redirectData + "[" + super.toString() + "]" + "]";
	}
}
