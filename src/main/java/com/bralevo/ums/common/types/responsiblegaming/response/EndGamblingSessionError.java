/*
 * An error type whose only field of its own is serialVersionUID; its constructor passes 0 to
 * OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class EndGamblingSessionError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public EndGamblingSessionError() {
		super(0);
	}

}
