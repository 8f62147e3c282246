package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;
import com.bralevo.system.common.types.galaxy.UserErrorData;

import java.util.List;

/**
 * Forgot-password session response; every field is public and may be null until set.
 */
public class StartOnlineForgotPasswordSessionInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	/**
	 * The token is masked by toString, so logs of this object do not expose it.
	 */
	public String sessionToken;
	/**
	 * Kept as a String, so no date format is enforced here.
	 */
	public String sessionTokenExpirationTime;
	/**
	 * A boxed Integer, so null means "not set" and is distinct from zero.
	 */
	public Integer sessionTokenMaxIdlePeriod;
	public String verificationQuestion;
	/**
	 * A list of user errors; kept by reference and printed through its own toString.
	 */
	public List<UserErrorData> userErrors;

	public StartOnlineForgotPasswordSessionInfo() {
		super(0);
	}

	/**
	 * @return the sessionToken
	 */
	public String getSessionToken() {
		return sessionToken;
	}

	/**
	 * @return the sessionTokenExpirationTime
	 */
	public String getSessionTokenExpirationTime() {
		return sessionTokenExpirationTime;
	}

	/**
	 * @return the sessionTokenMaxIdlePeriod
	 */
	public Integer getSessionTokenMaxIdlePeriod() {
		return sessionTokenMaxIdlePeriod;
	}

	/**
	 * @return the userErrors
	 */
	public List<UserErrorData> getUserErrors() {
		return userErrors;
	}

	/**
	 * @return the verificationQuestion
	 */
	public String getVerificationQuestion() {
		return verificationQuestion;
	}

	/**
	 * @param sessionToken
	 *            the sessionToken to set
	 */
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	/**
	 * @param sessionTokenExpirationTime
	 *            the sessionTokenExpirationTime to set
	 */
	public void setSessionTokenExpirationTime(String sessionTokenExpirationTime) {
		this.sessionTokenExpirationTime = sessionTokenExpirationTime;
	}

	/**
	 * @param sessionTokenMaxIdlePeriod
	 *            the sessionTokenMaxIdlePeriod to set
	 */
	public void setSessionTokenMaxIdlePeriod(Integer sessionTokenMaxIdlePeriod) {
		this.sessionTokenMaxIdlePeriod = sessionTokenMaxIdlePeriod;
	}

	/**
	 * @param userErrors
	 *            the userErrors to set
	 */
	public void setUserErrors(List<UserErrorData> userErrors) {
		// Keeps the caller's list by reference rather than copying it.
		this.userErrors = userErrors;
	}

	/**
	 * @param verificationQuestion
	 *            the verificationQuestion to set
	 */
	public void setVerificationQuestion(String verificationQuestion) {
		this.verificationQuestion = verificationQuestion;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StartOnlineForgotPasswordSessionInfo [sessionToken=").append(sessionToken == null ? "null" : "****")
				.append(", sessionTokenExpirationTime=").append(sessionTokenExpirationTime)
				.append(", sessionTokenMaxIdlePeriod=").append(sessionTokenMaxIdlePeriod)
				.append(", verificationQuestion=").append(verificationQuestion).append(", userErrors=")
				.append(userErrors).append(", ").append("[").append(super.toString()).append("]").append("]");
		return builder.toString();
	}

}
