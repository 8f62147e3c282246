/*
 * Holds two lists of string key/value pairs, one for GET parameters and one for POST parameters.
 * The setters store the given list itself without copying, and either list stays null until it is
 * set.
 */
package com.bralevo.ums.common.types.payments.pojo.galaxy;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class ApmListenerRequestParametersData {
	
	/**
	 * Because this field is named getParameters, its getter is getGetParameters.
	 */
	public List<StringKeyValuePair> getParameters;
	public List<StringKeyValuePair> postParameters;
	
	public ApmListenerRequestParametersData() {
	}
	
	public List<StringKeyValuePair> getGetParameters() {
		return getParameters;
	}
	
	public List<StringKeyValuePair> getPostParameters() {
		return postParameters;
	}
	
	public void setGetParameters(List<StringKeyValuePair> getParameters) {
		this.getParameters = getParameters;
	}
	
	public void setPostParameters(List<StringKeyValuePair> postParameters) {
		this.postParameters = postParameters;
	}
	
	@Override
	public String toString() {
		// A null list prints as null.
		return "ApmListenerRequestParametersData [getParameters=" + getParameters + ", postParameters=" + postParameters + "]";
	}
	
}
