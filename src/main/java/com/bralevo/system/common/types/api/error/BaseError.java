/*
 * Base error payload with an error code, a message, a command code and a command name; the
 * constructors derive the message from the code through ErrorCode.
 */
package com.bralevo.system.common.types.api.error;

import com.bralevo.core.common.types.api.IError;

public abstract class BaseError implements IError {
	public int errorCode;
	public String message;
	public long commandCode;
	public String commandName;

	/**
	 * Sets the command code to 0 and the command name to null.
	 */
	public BaseError(int errorCode) {
		this(errorCode, 0, null);
	}

	public BaseError(int errorCode, int commandCode, String commandName) {
		super();
		this.errorCode = errorCode;
		this.commandCode = commandCode;
		this.commandName = commandName;
		// The message becomes the name of the matching ErrorCode constant, so code 6 gives
		// "ERR_SYSTEM", while an unlisted code such as 99999 falls back to
		// "ERR_UNKNOWN_ERROR_CODE".
		this.message = ErrorCode.get(errorCode).name();
	}

	public long getCommandCode() {
		return commandCode;
	}
	
	public String getCommandName() {
		return commandName;
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void setCommandCode(long commandCode) {
		this.commandCode = commandCode;
	}

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Changes only the code; the message keeps the name taken at construction unless setMessage is
	 * also called.
	 */
	@Override
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;
	}
	
	
	@Override
	public String toString() {
		return "BaseError [errorCode=" + errorCode + ", message=" + message + ", commandCode=" + commandCode
				+ ", commandName=" + commandName + "]";
	}

}
