/*
 * A request carrying a list of string key/value pairs, read through
 * ISetSessionParametersRequest.getMappings, with its message id from
 * SystemSetSessionParametersRequest.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.api.security.authentication.requests.ISetSessionParametersRequest;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;

import java.util.List;

public class SetSessionParametersRequest extends RequestMessage implements ISetSessionParametersRequest {
	public static final long serialVersionUID = -6234035277493922244L;

	public static final int ID = MessagesEnum.SystemSetSessionParametersRequest.getId();
	/**
	 * Stored and returned as the same list reference, so callers share it; null until set.
	 */
	public List<StringKeyValuePair> mappings;

	public SetSessionParametersRequest() {
		super(ID, 0);
	}

	@Override
	public List<StringKeyValuePair> getMappings() {
		return mappings;
	}

	public void setMappings(List<StringKeyValuePair> mappings) {
		this.mappings = mappings;
	}

	@Override
	public String toString() {
		// With mappings M and superclass string S the result is "SetSessionParametersRequest
		// [mappings=M, [S]]"; a null list prints as "null".
		return new StringBuilder("SetSessionParametersRequest [mappings=").append(mappings).append(", [").append(super.toString()).append("]").append("]").toString();
	}
}
