package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Challenge-answer result holding a token and its expiry, both kept as Strings.
 */
public class ValidateChallengeAnswerInfo extends AbstractGalaxyInfo implements IInfo {

	public String token;

	/**
	 * No time format is enforced here.
	 */
	public String expirationTime;

	public ValidateChallengeAnswerInfo() {
		super(0);
	}

	/**
	 * @return the expirationTime
	 */
	public String getExpirationTime() {
		return expirationTime;
	}

	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * @param expirationTime
	 *            the expirationTime to set
	 */
	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}

	/**
	 * @param token
	 *            the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The token is masked, so logs of this object do not expose it.
		builder.append("ValidateChallengeAnswerInfo [token=").append(token == null ? "null" : "****").append(", expirationTime=")
				.append(expirationTime).append(", ").append("[").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
