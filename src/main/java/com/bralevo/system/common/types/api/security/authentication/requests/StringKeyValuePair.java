package com.bralevo.system.common.types.api.security.authentication.requests;

import java.io.Serializable;

/**
 * One named string parameter of a request.
 */
public class StringKeyValuePair implements Serializable {

	public static final long serialVersionUID = 1L;

	public String key;
	public String value;

	/**
	 * The int argument is ignored; key and value stay null.
	 */
	public StringKeyValuePair(int i) {
	}

	public StringKeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

}
