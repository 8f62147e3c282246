/*
 * Error type that is also typed as ISynchronousCorrelationIdData. Its constructors either pass 0
 * alone, or forward code and text followed by 0, to OGPBaseUmsgwError.
 */
package com.bralevo.ums.common.types.comppoints.response;

import com.bralevo.core.common.types.api.ISynchronousCorrelationIdData;
import com.bralevo.ums.common.types.authentication.response.OGPBaseUmsgwError;

public class ComppointsInformationError extends OGPBaseUmsgwError implements ISynchronousCorrelationIdData {

	public ComppointsInformationError() {
		super(0);
	}

	public ComppointsInformationError(int code, String text) {
		super(code, text, 0);
	}
	
	
}
