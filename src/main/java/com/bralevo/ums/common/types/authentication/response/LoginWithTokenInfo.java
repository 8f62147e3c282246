package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Session of a login with a temporary token: the user name, the session token and the currency.
 */
public class LoginWithTokenInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public String userName;
	public String token;
	public String currencyId;

	public LoginWithTokenInfo() {
		super(0);
	}
}
