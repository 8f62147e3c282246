/*
 * Holds a list of PaymentAccountData records through a public field with a getter and setter. The
 * setter stores the caller's list reference, so this object and the caller share one list
 * instance, which stays null until it is set.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.ums.common.types.payments.pojo.galaxy.PaymentAccountData;

import java.util.List;

public class GetPaymentAccountsGalaxyInfo extends AbstractGalaxyInfo implements IInfo {

	public List<PaymentAccountData> paymentAccounts;

	public GetPaymentAccountsGalaxyInfo() {
		super(0);
	}

	public List<PaymentAccountData> getPaymentAccounts() {
		return paymentAccounts;
	}

	public void setPaymentAccounts(List<PaymentAccountData> paymentAccounts) {
		this.paymentAccounts = paymentAccounts;
	}

	@Override
	public String toString() {
		// Only the class name and the superclass text are printed, so the account list never
		// appears in this output.
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentAccountsGalaxyInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
