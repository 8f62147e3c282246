/*
 * Correlated response whose content lives entirely in AbstractPaymentsInfo. The Payments
 * constructor hands its argument straight to the superclass, the no-argument one passes 0, and
 * toString only adds the class name.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.payments.pojo.Payments;

public class GetPaymentMethodAccountsInfo extends AbstractPaymentsInfo implements ISynchronousCorrelationIdData {

	public GetPaymentMethodAccountsInfo() {
		super(0);
	}

	public GetPaymentMethodAccountsInfo(Payments p) {
		super(p);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentMethodAccountsInfo [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
