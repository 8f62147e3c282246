/*
 * Error reply for a currency-rates request that declares only a serial version id beyond its base.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetCurrencyRatesError extends OGPBaseUmsgwError {
	public static final long serialVersionUID = 1L;

	public GetCurrencyRatesError() {
		super(0);
	}
}
