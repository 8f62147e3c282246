/*
 * Error type also typed as ISynchronousCorrelationIdData; both constructors reach
 * OGPBaseUmsgwError with 0 as the last argument.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ComppointsIntoCurrencyError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData {

	public ComppointsIntoCurrencyError() {
		super(0);
	}

	public ComppointsIntoCurrencyError(int code, String text) {
		super(code, text, 0);
	}
}
