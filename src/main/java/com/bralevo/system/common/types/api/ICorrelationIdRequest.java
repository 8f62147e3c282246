/*
 * Contract for requests that expose a settable correlation id string.
 */
package com.bralevo.system.common.types.api;

public interface ICorrelationIdRequest {
	
	public static final int CORRELATION_ID_LENGTH = 100;

	public String getCorrelationId();

	public void setCorrelationId(String correlationId);

}
