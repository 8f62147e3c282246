/*
 * Carries a login by remember-me token, typed by ID, adding the token, a user name and the
 * superclass email to the shared login context. It is either filled by setters after the empty
 * constructor or built in one call by the long constructor. That constructor hands every context
 * field, galaxyRoute included, to the superclass.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByRemeberMeTokenRequest;

public class UMSGW_LoginByRemeberMeTokenRequest extends UMSGW_AbstractLoginRequest implements ILoginByRemeberMeTokenRequest {
	
	public static final long serialVersionUID = 7402026479217310062L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByRemeberMeTokenRequest.getId();
	
	public String userName;
	
	public String rememberMeToken;
	
	public UMSGW_LoginByRemeberMeTokenRequest() {
		// Passes the message ID and 0; the token, user name and email stay null until their
		// setters run.
		super(ID, 0);
	}
	
	@Override
	public String getEmail() {
		return email;
	}
	
	@Override
	public String getRememberMeToken() {
		return rememberMeToken;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setRememberMeToken(String rememberMeToken) {
		this.rememberMeToken = rememberMeToken;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// Only the masked token and the superclass text are printed, and a present token shows as
		// "***".
		return "UMSGW_LoginByRemeberMeTokenRequest [rememberMeToken=" + (rememberMeToken != null ? "***" : null) + ", [" + super.toString() + "]]";
	}
	
	public UMSGW_LoginByRemeberMeTokenRequest(String userName, String email, String rememberMeToken, String locale, String deviceId, String clientVersion, int platform,
	        String browser, String osVersion, String ipAddress, String userAgent, String referrer, String countryCode, Integer sessionTimeout, String channel,
	        String brand, String tenant, String client, String region, String device, String appVersion, String origin, String traceId, String correlationId, String galaxyRoute) {
		super(ID, locale, deviceId, clientVersion, platform, browser, osVersion, ipAddress, userAgent, referrer, countryCode, sessionTimeout, channel, brand, tenant, client, region, device, appVersion, origin, traceId, correlationId, galaxyRoute);
		// These fields are set after the superclass constructor returns, so that constructor still
		// sees them as null.
		this.rememberMeToken = rememberMeToken;
		this.userName = userName;
		this.email = email;
	}
}
