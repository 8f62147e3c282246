/*
 * Error reply for a bonus purchase that adds nothing to its base error type.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class BuyBonusError extends OGPBaseUmsgwError {
	public BuyBonusError() {
		super(0);
	}
}
