package com.bralevo.system.gateway.security.authentication.messages.galaxy;

import com.bralevo.core.messages.api.SynchronousRequestMessage;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Base of the requests passed on to the galaxy servers; the reply carries the same correlation id.
 */
public abstract class AbstractCorrelationIdGalaxyRequest extends SynchronousRequestMessage implements IGalaxyRequest {

	public static final long serialVersionUID = 1L;

	public AbstractCorrelationIdGalaxyRequest(Integer aID, int i) {
		super(aID, i);
	}

}
