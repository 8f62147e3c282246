/*
 * Deprecated error type that adds nothing to OGPBaseUmsgwError except a fixed constructor argument
 * of 0 and a toString that wraps the parent's text in its own class name.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

@Deprecated
public class AcceptPendingLimitsSubmitDialogError extends OGPBaseUmsgwError {

	public AcceptPendingLimitsSubmitDialogError() {
		super(0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AcceptPendingLimitsSubmitDialogError [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
