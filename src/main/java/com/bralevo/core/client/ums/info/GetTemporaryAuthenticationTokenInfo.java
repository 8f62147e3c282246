/*
 * Bean for a temporary authentication token and its metadata: the issuing system id, creation and
 * expiration times kept as unparsed strings, and a maximum idle period. All fields are public with
 * accessors and no validation.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IInfo;

public class GetTemporaryAuthenticationTokenInfo implements IInfo {

	public String creationTime;
	public String expirationTime;
	/**
	 * Boxed Long and Integer, so a missing value stays null instead of becoming 0.
	 */
	public Long issuerSystemId;
	public Integer maxIdlePeriod;
	public String token;
	
	public String getCreationTime() {
		return creationTime;
	}
	public String getExpirationTime() {
		return expirationTime;
	}
	public Long getIssuerSystemId() {
		return issuerSystemId;
	}
	public Integer getMaxIdlePeriod() {
		return maxIdlePeriod;
	}
	public String getToken() {
		return token;
	}
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}
	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}
	public void setIssuerSystemId(Long issuerSystemId) {
		this.issuerSystemId = issuerSystemId;
	}
	public void setMaxIdlePeriod(Integer maxIdlePeriod) {
		this.maxIdlePeriod = maxIdlePeriod;
	}
	public void setToken(String token) {
		this.token = token;
	}
	@Override
	public String toString() {
		// The token field is left out of this text, so logging the object does not print the token
		// value.
		return "GetTemporaryAuthenticationTokenInfo [issuerSystemId=" + issuerSystemId + ", creationTime="
				+ creationTime + ", expirationTime=" + expirationTime + ", maxIdlePeriod=" + maxIdlePeriod + "]";
	}
}
