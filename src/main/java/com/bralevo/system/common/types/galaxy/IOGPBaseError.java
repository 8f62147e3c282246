/*
 * Error contract that adds message, description and correlation id accessors; getErrorCode and
 * setErrorCode override IError's declarations with the same signatures.
 */
package com.bralevo.system.common.types.galaxy;

import com.bralevo.core.common.types.api.IError;

public interface IOGPBaseError extends IError {
	
	String getErrorMessage();

	void setErrorMessage(String errorMessage);

	String getErrorDescription();

	void setErrorDescription(String errorDesc);

	@Override
	int getErrorCode();

	@Override
	void setErrorCode(int errorCode);
	
	String getCorrelationId();

	void setCorrelationId(String correlationId);
}
