/*
 * Error response built either from a payments Error object, which is handed to
 * AbstractPaymentsError, or with no argument, which passes 0 to the superclass instead.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;

public class GetCasinoConfigurationError extends AbstractPaymentsError implements ISynchronousCorrelationIdData {

	public GetCasinoConfigurationError(com.bralevo.ums.common.types.payments.pojo.error.Error ex) {
		super(ex);
	}

	@Override
	public String toString() {
		// Adds only the class name around the superclass text.
		StringBuilder builder = new StringBuilder();
		builder.append("GetCasinoConfigurationError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

	public GetCasinoConfigurationError() {
		super(0);
	}

}
