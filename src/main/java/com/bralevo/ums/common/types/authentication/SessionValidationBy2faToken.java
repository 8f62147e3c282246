/*
 * Carries the input for validating a session with a two-factor token. It holds the token, a name
 * for the login device and a saveAsTrusted value, all as public fields with getters and setters.
 */
package com.bralevo.ums.common.types.authentication;

import com.bralevo.core.common.types.api.IData;

/*
 * Pojo class to hold two-factor token validation request data
 */
public class SessionValidationBy2faToken implements IData {

	/*
	 * Serial version UID
	 */
	public static final long serialVersionUID = -4342846403232436952L;

	/*
	 * Fields for Pojo
	 */
	public String  token;
	public String  loginDeviceName;
	/**
	 * An Integer rather than a boolean. This class gives its values no meaning, and it stays null
	 * when it is not supplied.
	 */
	public Integer saveAsTrusted;
	
	/*
	 * Constructor.
	 */
	public SessionValidationBy2faToken() {
		super();
	}

	/*
	 * Getters and Setters
	 */
	public String getLoginDeviceName() {
		return loginDeviceName;
	}

	/**
	 * Returns the boxed value, so unboxing it directly throws NullPointerException when it was
	 * never set.
	 */
	public Integer getSaveAsTrusted() {
		return saveAsTrusted;
	}

	public String getToken() {
		return token;
	}

	public void setLoginDeviceName(String loginDeviceName) {
		this.loginDeviceName = loginDeviceName;
	}

	public void setSaveAsTrusted(Integer saveAsTrusted) {
		this.saveAsTrusted = saveAsTrusted;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		return "SessionValidationBy2faToken ["
				+ "token=" + token
				+ ", loginDeviceName=" + loginDeviceName
				+ ", saveAsTrusted=" + saveAsTrusted
				+ "]";
	}

}
