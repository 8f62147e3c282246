/*
 * Holds GET and POST parameter lists of string key/value pairs, laid out the same way as the APM
 * listener parameter class. The setters store the given list itself, and an unset list stays null.
 */
package com.bralevo.ums.common.types.payments.pojo.galaxy;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class CreditCardListenerRequestParametersData {
	
	/**
	 * Because this field is named getParameters, its getter is getGetParameters.
	 */
	public List<StringKeyValuePair> getParameters;
	public List<StringKeyValuePair> postParameters;
	
	public CreditCardListenerRequestParametersData() {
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
		return "CreditCardListenerRequestParametersData [getParameters=" + getParameters + ", postParameters=" + postParameters + "]";
	}
	
}
