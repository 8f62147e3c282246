/*
 * An error type with no fields of its own; its single constructor passes 0 to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class AcceptPlayerRGLimitsError extends OGPBaseUmsgwError {

	public AcceptPlayerRGLimitsError() {
		super(0);
	}

}
