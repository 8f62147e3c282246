/*
 * Plain error record holding a correlation id, a numeric code, a message and a description in
 * public fields, reached through the IOGPBaseError getters and setters. The constructors set the
 * code and message, and optionally the description. The correlation id is set only through its
 * setter or by writing the public field directly. getMessage returns null and setMessage discards
 * its argument, so message text is kept in errorMessage alone.
 */
package com.bralevo.system.common.types.galaxy;

public class OGPBaseError implements IOGPBaseError {
	
	/**
	 * No constructor assigns this, so it stays null until setCorrelationId is called or the field
	 * is written.
	 */
	public String correlationId;
	public int errorCode;
	public String errorDescription;
	public String errorMessage;


	public OGPBaseError() {
	}

	public OGPBaseError(final int errorCode, final String errorMessage) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public OGPBaseError(final int errorCode, final String errorMessage, final String errorDescription) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.errorDescription = errorDescription;
	}

	// The int argument is ignored; leaves all fields unset.
	public OGPBaseError(final int unused) {
	}

	@Override
	public String getCorrelationId() {
		return correlationId;
	}

	@Override
	public int getErrorCode() {
		return errorCode;
	}

	@Override
	public String getErrorDescription() {
		return errorDescription;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	@Override
	public String getMessage() {
		return null;
	}

	@Override
	public void setCorrelationId(final String correlationId) {
		this.correlationId = correlationId;
		
	}

	@Override
	public void setErrorCode(final int errorCode) {
		this.errorCode = errorCode;
	}
	
	@Override
	public void setErrorDescription(final String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public void setErrorMessage(final String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public void setMessage(final String responseMessage) {
		// nop		
	}

	/**
	 * Builds the text by string concatenation, so unset strings appear as null and an unset
	 * errorCode appears as 0.
	 */
	@Override
	public String toString() {
		return "OGPBaseError ["
						+ "correlationId=" + correlationId 
						+ ", errorCode=" + errorCode 
						+ ", errorMessage=" + errorMessage
						+ ", errorDescription=" + errorDescription 
						+ "]";
	}

}
