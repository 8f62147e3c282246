package com.bralevo.system.common.types.api.security.authentication.requests;

import com.bralevo.system.common.types.api.security.authentication.ILoginRequest;

/**
 * Interface to be used for login with token
 */
public interface ILoginWithTokenRequest extends ILoginRequest {
	/**
	 * Every getter here returns a boxed or reference type, so each may be null when the sender
	 * omits the field.
	 */
	public String getSkinName();
	public String getSessionToken();
	public Integer getFsbVersion();
	public String getFingerprint();
}
