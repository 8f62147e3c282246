/*
 * Error response that either forwards a payments Error to AbstractPaymentsError or, with no
 * argument, passes 0 to the superclass. It declares no fields of its own.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class GetPaymentMethodListError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

	public GetPaymentMethodListError() {
		super(0);
	}

	public GetPaymentMethodListError(com.bralevo.ums.common.types.payments.pojo.error.Error ex) {
		super(ex);
	}

	@Override
	public String toString() {
		// The output is just the class name around the superclass text.
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentMethodListError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
