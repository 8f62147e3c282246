/*
 * Error response that can be built from a payments Error, which is passed to
 * AbstractPaymentsError, or with no argument, which passes 0 to the superclass.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class GetPaymentsStatisticsError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

	public GetPaymentsStatisticsError(com.bralevo.ums.common.types.payments.pojo.error.Error ex) {
		super(ex);
	}

	@Override
	public String toString() {
		// Wraps the superclass text in the class name.
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentsStatisticsError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	public GetPaymentsStatisticsError() {
		super(0);
	}
}
