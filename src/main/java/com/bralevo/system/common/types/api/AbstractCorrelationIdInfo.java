package com.bralevo.system.common.types.api;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Base of the response payloads that carry the correlation id of their request.
 */
public abstract class AbstractCorrelationIdInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public String correlationId;

	public AbstractCorrelationIdInfo() {
	}

	/**
	 * The int argument is ignored.
	 */
	public AbstractCorrelationIdInfo(int i) {
	}

	public String getCorrelationId() {
		return correlationId;
	}

	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

}
