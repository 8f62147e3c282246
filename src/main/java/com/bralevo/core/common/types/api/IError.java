package com.bralevo.core.common.types.api;

/**
 * Payload of an error response: a numeric code and a message.
 */
public interface IError extends IData {

	int getErrorCode();

	void setErrorCode(int errorCode);

	String getMessage();

	void setMessage(String message);

}
