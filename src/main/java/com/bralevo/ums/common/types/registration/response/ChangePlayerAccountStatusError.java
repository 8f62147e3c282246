/*
 * Error type with two constructors: the default one passes 0 to the parent, and the other forwards
 * a code and a message with 0 as the third argument.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ChangePlayerAccountStatusError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public ChangePlayerAccountStatusError() {
		super(0);
	}

	public ChangePlayerAccountStatusError(int errorCode, String errorMsg) {
		super(errorCode, errorMsg, 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChangePlayerAccountStatusError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
