/*
 * Groups a client type, a client platform and a language code into one IData object, with public
 * fields plus matching getters and setters. No value is validated or defaulted, so a field that is
 * never set stays null.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

public class ContextByClientParameters implements IData {

	/* Serial version UID */
	public static final long serialVersionUID = -379674489035200952L;

	public String clientType;
	public String clientPlatform;
	public String languageCode;

	/**
	 * Leaves all three fields null; callers fill them through setters or by writing the fields
	 * directly.
	 */
	public ContextByClientParameters() {
	}

	public String getClientPlatform() {
		return clientPlatform;
	}

	public String getClientType() {
		return clientType;
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order and prints null for any that are unset.
		return "ContextByClientParameters ["
			+ "clientType=" + clientType
			+ ", clientPlatform=" + clientPlatform
			+ ", languageCode=" + languageCode 
			+ "]";
	}

}
