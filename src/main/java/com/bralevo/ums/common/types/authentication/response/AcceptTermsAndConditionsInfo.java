package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Session that goes on once the terms and conditions are accepted: the user name, the session token and the currency.
 */
public class AcceptTermsAndConditionsInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;

	public String userName;
	public String token;
	public String currencyId;

	public AcceptTermsAndConditionsInfo() {
		super(0);
	}
}
