/*
 * Error response for a self-exclusion lookup, built on OGPBaseUmsgwError and marked with
 * ISynchronousCorrelationIdData; both constructors pass 0 as the last superclass argument.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class GetSelfExclusionError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData {

	public GetSelfExclusionError() {
		super(0);
	}

	/**
	 * @param errorCode
	 * @param errorDescription
	 */
	public GetSelfExclusionError(int errorCode, String errorDescription) {
		super(errorCode, errorDescription, 0);
	}
}
