/*
 * Token-based login request. It adds a session token, fingerprint, skin name and version number to
 * the shared AbstractLoginRequest attributes. Getters satisfy ILoginWithTokenRequest, and setters
 * only assign.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.core.common.types.api.TypesUtils;
import com.bralevo.system.common.types.api.security.authentication.requests.ILoginWithTokenRequest;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class LoginWithTokenRequest extends AbstractLoginRequest implements ILoginWithTokenRequest {

	public static final long serialVersionUID = -8362891232548877341L;

	public final static Integer ID = MessagesEnum.SystemLoginWithTokenRequest.getId();

	/**
	 * The one credential of this request. toString masks it, and the plain getter returns it
	 * unchanged.
	 */
	public String sessionToken;

	public String fingerprint;
	
	public String skinName;
	
	/**
	 * Boxed, so it is null until setFsbVersion is called.
	 */
	public Integer fsbVersion;
		
	public LoginWithTokenRequest() {
		// The id is fixed to SystemLoginWithTokenRequest.
		super(ID, 0);		
	}

	@Override
	public String getFingerprint() {
		return fingerprint;
	}

	@Override
	public Integer getFsbVersion() {
		return fsbVersion;
	}

	@Override
	public String getSessionToken() {
		return sessionToken;
	}

	@Override
	public String getSkinName() {
		return skinName;
	}

	public void setFingerprint(String fingerprint) {
		this.fingerprint = fingerprint;
	}

	public void setFsbVersion(Integer fsbVersion) {
		this.fsbVersion = fsbVersion;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}
	
	public void setSkinName(String skinName) {
		this.skinName = skinName;
	}

	@Override
	public String toString() {
		// Only sessionToken goes through SecurityUtils.getMaskedValue. The fingerprint, skin name,
		// version and inherited attributes print as stored, with the AbstractLoginRequest text
		// nested in brackets.
		return new StringBuilder().append(TypesUtils.getClassName(getClass())).append("[sessionToken=").append(SecurityUtils.getMaskedValue(sessionToken))
				.append(", fingerprint=").append(fingerprint)
				.append(", skinName=").append(skinName)
				.append(", fsbVersion=").append(fsbVersion)
				.append(", [").append(super.toString()).append("]").append("]").toString();
	}
}
