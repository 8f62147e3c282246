package com.bralevo.system.gateway.security.authentication.messages.http;

import com.bralevo.core.messages.api.SynchronousRequestMessage;

/**
 * Base of the requests the gateway passes on to HTTP services (cashier); the reply carries the same
 * correlation id.
 */
public abstract class AbstractCorrelationIdHttpRequest extends SynchronousRequestMessage {

	public static final long serialVersionUID = 1L;

	public AbstractCorrelationIdHttpRequest(Integer aID, int i) {
		super(aID, i);
	}

}
