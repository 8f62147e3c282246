/*
 * Base for connection error payloads that hold a message and a correlation id, set through the
 * two-argument constructor or the setters. The subclasses in this package add only constructors
 * and a serial id.
 */
package com.bralevo.system.common.types.api.connection;

import com.bralevo.core.common.types.api.IData;

public abstract class AbstractConnectionError implements IData {

	public static final long serialVersionUID = -1297391812740937106L;
	public String message;
	public String correlationId;
	
	public String getCorrelationId() {
		return correlationId;
	}
	public String getMessage() {
		return message;
	}
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	@Override
	public String toString() {
		return "AbstractConnectionError [message=" + message + ", correlationId=" + correlationId + "]";
	}
	
	public AbstractConnectionError(){
	}

	public AbstractConnectionError(String message, String correlationId) {
		this.message = message;
		this.correlationId = correlationId;
	}

	/**
	 * Leaves both fields null, the same as the no-argument constructor, because the argument is
	 * not read.
	 */
	public AbstractConnectionError(int ignored) {
	}

}
