/*
 * Error response with no fields of its own. The constructor passes 0 to OGPBaseUmsgwError, and
 * toString wraps the superclass text in the class name.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetPaymentAccountsGalaxyError extends OGPBaseUmsgwError {

	public GetPaymentAccountsGalaxyError() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPaymentAccountsGalaxyError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
