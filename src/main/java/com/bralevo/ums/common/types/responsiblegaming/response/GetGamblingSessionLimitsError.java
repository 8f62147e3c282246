/*
 * Error type for reading gambling session limits; its only constructor passes 0 to the superclass.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetGamblingSessionLimitsError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = 1L;

	public GetGamblingSessionLimitsError() {
		super(0);
	}
}
