package com.bralevo.core.messages.api;

import java.util.List;

/**
 * Request/Response pair data object
 *
 */
public final class ReqRespPair {

	public final Class request;
	public final List<Class> responses;
	
	/**
	 * @param request request
	 * @param responses responses
	 */
	public ReqRespPair(Class request, List<Class> responses) {
		this.request = request;
		this.responses = responses;
	}
	
	/**
	 * @return the request
	 */
	public Class getRequest() {
		return request;
	}
	
	/**
	 * @return the responses
	 */
	public List<Class> getResponses() {
		return responses;
	}
	
}
