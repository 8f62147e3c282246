/*
 * Non-error response for online forgot-password session validation, carrying one nullable
 * password-policy value on top of the AbstractGalaxyInfo base.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class ValidateOnlineForgotPasswordSessionInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so null means no policy was set; the constructor leaves it null.
	 */
	public Long passwordPolicy;

	public ValidateOnlineForgotPasswordSessionInfo() {
		super(0);
	}

	public Long getPasswordPolicy() {
		return passwordPolicy;
	}

	public void setPasswordPolicy(Long passwordPolicy) {
		this.passwordPolicy = passwordPolicy;
	}

	/**
	 * Nests the base text in its own brackets after the policy.
	 */
	@Override
	public String toString() {
		return "ValidateOnlineForgotPasswordSessionInfo [passwordPolicy=" + passwordPolicy + ", [" + super.toString() + "]]";
	}
	
}
