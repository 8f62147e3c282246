/*
 * Carries the raw parts of a deposit token listener call: headers, GET parameters and POST
 * parameters as key-value lists, plus the request content. These are read through the
 * IDepositTokenListenerRequest getters. toString logs each non-null list through
 * getMaskedListKeyValue, which keeps keys readable and masks values, and passes the request
 * content through SecurityUtils.getMaskedValue.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IDepositTokenListenerRequest;

import java.util.List;

public class UMSGW_DepositTokenListenerRequest extends AbstractCorrelationIdGalaxyRequest
		implements IDepositTokenListenerRequest {

	public static final long serialVersionUID = -2904603446581168854L;
	public static final Integer ID = MessagesEnum.UMSGW_DepositTokenListenerRequest.getId();

	public List<StringKeyValuePair> headers;

	public List<StringKeyValuePair> getParameters;

	public List<StringKeyValuePair> postParameters;

	/**
	 * Raw content, which toString shows only in its masked form.
	 */
	public String requestContent;

	public UMSGW_DepositTokenListenerRequest() {
		// The MessagesEnum ID and 0 go to the correlation-id base class; all four fields start
		// null.
		super(ID, 0);
	}

	@Override
	public List<StringKeyValuePair> getGetParameters() {
		return getParameters;
	}

	@Override
	public List<StringKeyValuePair> getHeaders() {
		return headers;
	}

	/**
	 * Renders a list as JSON-like text with each value masked. Pairs (a, 1) and (b, 2) give
	 * [{"a":"m1"},{"b":"m2"}], where m1 and m2 are the getMaskedValue results, and an empty list
	 * gives []. The list must be non-null, since the for-each loop would throw
	 * NullPointerException. Being final, it cannot be overridden.
	 */
	public final String getMaskedListKeyValue(List<StringKeyValuePair> list) {
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		// Empty for the first pair and a comma afterwards, so commas fall only between entries.
		String prefix = "";
		for (StringKeyValuePair keyValue : list) {
			sb.append(
					new StringBuilder().append(prefix).append("{\"").append(keyValue.getKey()).append("\":\"")
							.append(SecurityUtils.getMaskedValue(keyValue.getValue())).append("\"}").toString());
			prefix = ",";
		}
		// Closes the bracket even when no pair was written.
		sb.append("]");
		return sb.toString();
	}

	@Override
	public List<StringKeyValuePair> getPostParameters() {
		return postParameters;
	}

	@Override
	public String getRequestContent() {
		return requestContent;
	}

	public void setGetParameters(List<StringKeyValuePair> getParameters) {
		this.getParameters = getParameters;
	}

	public void setHeaders(List<StringKeyValuePair> headers) {
		this.headers = headers;
	}

	public void setPostParameters(List<StringKeyValuePair> postParameters) {
		this.postParameters = postParameters;
	}

	public void setRequestContent(String requestContent) {
		this.requestContent = requestContent;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// A null headers, getParameters or postParameters list is shown as null instead of being
		// passed to getMaskedListKeyValue.
		sb.append("UMSGW_DepositTokenListenerRequest [headers=")
				.append(headers == null ? "null" : getMaskedListKeyValue(headers))
				.append(", getParameters=")
				.append(getParameters == null ? "null" : getMaskedListKeyValue(getParameters))
				.append(", postParameters=")
				.append(postParameters == null ? "null" : getMaskedListKeyValue(postParameters))
				.append(", requestContent=")
				.append(SecurityUtils.getMaskedValue(requestContent))
				.append(", [").append(super.toString()).append("]").append("]");
		return sb.toString();
	}

}
