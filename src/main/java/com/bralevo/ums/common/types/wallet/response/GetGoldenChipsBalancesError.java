/*
 * Error reply for a golden-chips balance request that adds only a fixed serial version id to its
 * base error.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetGoldenChipsBalancesError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1277576827065493884L;

	public GetGoldenChipsBalancesError() {
		super(0);
	}
}
