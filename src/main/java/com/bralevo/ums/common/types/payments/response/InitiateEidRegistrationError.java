/*
 * Error response with no fields of its own. Its constructor passes 0 to OGPBaseUmsgwError, and
 * toString wraps the superclass text in the class name.
 */
package com.bralevo.ums.common.types.payments.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class InitiateEidRegistrationError extends OGPBaseUmsgwError {

	public InitiateEidRegistrationError() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InitiateEidRegistrationError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
