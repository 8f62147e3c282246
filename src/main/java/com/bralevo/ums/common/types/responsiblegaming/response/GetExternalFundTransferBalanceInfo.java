/*
 * Wraps a single OGPMoneyInfo balance in a response on the AbstractGalaxyInfo base; the field
 * stays null until it is set.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class GetExternalFundTransferBalanceInfo extends AbstractGalaxyInfo implements IInfo {

	public OGPMoneyInfo balance;

	public GetExternalFundTransferBalanceInfo() {
		super(0);
	}

	public OGPMoneyInfo getBalance() {
		return balance;
	}

	public void setBalance(OGPMoneyInfo balance) {
		this.balance = balance;
	}

	@Override
	public String toString() {
		// The output nests the superclass text in brackets after the balance.
		return "GetExternalFundTransferBalanceInfo [balance=" + balance + ", [" + super.toString() + "]" + "]";
	}
}
