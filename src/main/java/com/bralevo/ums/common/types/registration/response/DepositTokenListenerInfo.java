/*
 * Carries the result of a deposit-token listener call as two payload objects, redirect data and
 * transaction data, on top of the shared info base. Both fields start as null. Callers fill them
 * through the setters or the public fields. toString nests the parent's text in its own brackets
 * for logging.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.RedirectDataPojo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.TransactionDataPojo;

public class DepositTokenListenerInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1253010975308525480L;
	public RedirectDataPojo redirectData;
	public TransactionDataPojo transactionData;

	public DepositTokenListenerInfo() {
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
		return "DepositTokenListenerInfo [redirectData=" + redirectData + ", transactionData=" + transactionData
				+ ", [" + super.toString() + "]" + "]";
	}
}
