/*
 * Error response with no state of its own. It passes 0 to OGPBaseUmsgwError, and toString wraps
 * the superclass text in the class name.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetTransactionPlayerMessageError extends OGPBaseUmsgwError {

	public GetTransactionPlayerMessageError() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetTransactionPlayerMessageError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
