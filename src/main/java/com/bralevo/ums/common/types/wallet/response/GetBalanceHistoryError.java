/*
 * Error reply for a balance-history request that adds nothing to its base error.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetBalanceHistoryError extends OGPBaseUmsgwError {
	public GetBalanceHistoryError() {
		super(0);
	}
}
