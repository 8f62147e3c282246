/*
 * ResponseMessage with fixed ID -102 carrying an optional text and an optional Throwable. Both
 * default to null and can be changed after construction.
 */
package com.bralevo.core.client.api;

import com.bralevo.core.messages.api.ResponseMessage;

public class ErrorEvent extends ResponseMessage {
	public static final int ID = -102;
	public static final long serialVersionUID = 3969809192088840180L;

	public String message;
	public Throwable cause;

	public ErrorEvent() {
		this(null, null);
	}

	public ErrorEvent(String message) {
		this(message, null);
	}

	public ErrorEvent(Throwable cause) {
		this(null, cause);
	}

	/**
	 * Every shorter constructor delegates here, passing null for any part it omits.
	 */
	public ErrorEvent(String message, Throwable cause) {
		super(ID, 0);
		this.message = message;
		this.cause = cause;
	}

	public Throwable getCause() {
		return cause;
	}

	public String getMessage() {
		return message;
	}

	public void setCause(Throwable cause) {
		this.cause = cause;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Appends the base message's own toString after the two fields.
		return "ErrorEvent [message=" + message + ", cause=" + cause + ", " + super.toString()
				+ "]";
	}

}
