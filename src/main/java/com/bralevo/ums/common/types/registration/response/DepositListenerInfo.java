/*
 * Galaxy info result that carries a redirect data object and a transaction data object from the
 * payments pojo package, with plain getters and setters and no checks.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.RedirectDataPojo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.TransactionDataPojo;

public class DepositListenerInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Both fields are public and start null, so either one can be absent when the result is read.
	 */
	public RedirectDataPojo redirectData;
	public TransactionDataPojo transactionData;

	public DepositListenerInfo() {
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
		StringBuilder builder = new StringBuilder();
		builder.append("DepositListenerInfo [redirectData=");
		builder.append(redirectData);
		builder.append(", transactionData=");
		builder.append(transactionData);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
