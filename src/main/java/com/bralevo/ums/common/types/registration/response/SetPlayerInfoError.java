/*
 * Keeps all of the OGPBaseUmsgwError base state unchanged and alters only how the error is
 * printed.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * Represents an error reported by uMS when setting player info failed.
 */
public class SetPlayerInfoError extends OGPBaseUmsgwError {

	public SetPlayerInfoError() {
		super(0);
	}

	/**
	 * Builds the text from six base getters instead of calling super.toString, so only these
	 * values appear. The error message alone passes through SecurityUtils.maskEmail; the other
	 * five print exactly as returned.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SetPlayerInfoError [actions=").append(getActions()).append(", ");
		sb.append("errorCode=").append(getErrorCode()).append(", ");
		sb.append("errorMesage=").append(SecurityUtils.maskEmail(getErrorMessage())).append(", ");
		sb.append("errorDescription=").append(getErrorDescription()).append(", ");
		sb.append("userErrors=").append(getUserErrors()).append(", ");
		sb.append("correlationId=").append(getCorrelationId()).append("]");
		return sb.toString();
	}
}
