/*
 * Error counterpart of the taxable winnings response, with an empty constructor and one that
 * forwards an error code and message to the base error.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

/**
 * @see GetPlayerTaxableWinningsInfo
 */
@SuppressWarnings("serial")
public class GetPlayerTaxableWinningsError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

	public GetPlayerTaxableWinningsError() {}
	public GetPlayerTaxableWinningsError(int errorCode, String errorMessage) { super(errorCode, errorMessage); }
}
