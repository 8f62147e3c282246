/*
 * Loyalty-points conversion error with a fixed serialVersionUID; its constructors delegate to
 * OGPBaseUmsgwError with 0 last.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ConvertLoyaltyPointsError extends OGPBaseUmsgwError {

	public static final long serialVersionUID = -5160853170111659337L;

	public ConvertLoyaltyPointsError() {
		super(0);
	}

	public ConvertLoyaltyPointsError(int code, String message) {
		super(code, message, 0);
	}

}
