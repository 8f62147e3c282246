/*
 * Validation data naming a provider and a list of key-value properties on top of the base
 * validation state. The only constructor passes 0 to the base and sets nothing, so values arrive
 * later through the setters or the public fields.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.system.common.types.api.security.authentication.ISessionValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;

import java.util.List;

public class SessionValidationByMfaInfo extends ValidationDataInfo implements ISessionValidationDataInfo {
	public static final long serialVersionUID = 1952627419670163737L;

	/**
	 * Kept by reference; the getter returns this same list, so a caller can change it in place.
	 */
	public List<StringKeyValuePair> properties;
	public String provider;

	public SessionValidationByMfaInfo() {
		super(0);
	}

	public List<StringKeyValuePair> getProperties() {
		return properties;
	}

	public String getProvider() {
		return provider;
	}

	public void setProperties(List<StringKeyValuePair> properties) {
		this.properties = properties;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Provider prints before properties, although the fields are declared the other way round.
		builder.append("SessionValidationByMfaInfo [provider=").append(provider).append(", properties=")
				.append(properties).append(", [").append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
