/*
 * Carries a login by external token as a message whose type is fixed by ID. It pairs an external
 * token with a user name and the superclass email. Every context value, from locale and device to
 * tracing and route, is left to the superclass. An instance is either built empty and filled
 * through the setters, or built in one step by the long constructor.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByExternalTokenRequest;

public class UMSGW_LoginByExternalTokenRequest extends UMSGW_AbstractLoginRequest implements ILoginByExternalTokenRequest {
	
	public static final long serialVersionUID = 7402026479217310061L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByExternalTokenRequest.getId();
	
	public String userName;
	
	public String externalToken;
	
	public UMSGW_LoginByExternalTokenRequest() {
		// The empty form passes only the message ID and 0, so userName, externalToken and email
		// stay null until their setters run.
		super(ID, 0);
	}
	
	@Override
	public String getEmail() {
		return email;
	}
	
	@Override
	public String getExternalToken() {
		return externalToken;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setExternalToken(String externalToken) {
		this.externalToken = externalToken;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// A non-null token prints as "***" and a null one as null, so a token "abc" yields
		// externalToken=*** and the value itself never enters the text.
		return "LoginByExternalTokenRequest [externalToken=" + (externalToken != null ? "***" : null) + ", userName=" + userName + ", email=" + email + ", [" + super.toString() + "]]";
	}
	
	public UMSGW_LoginByExternalTokenRequest(String userName, String email, String externalToken, String locale, String deviceId, String clientVersion, int platform,
	        String browser, String osVersion, String ipAddress, String userAgent, String referrer, String countryCode, Integer sessionTimeout, String channel,
	        String brand, String tenant, String client, String region, String device, String appVersion, String origin, String traceId, String correlationId, String galaxyRoute) {
		super(ID, locale, deviceId, clientVersion, platform, browser, osVersion, ipAddress, userAgent, referrer, countryCode, sessionTimeout, channel, brand, tenant, client, region, device, appVersion, origin, traceId, correlationId, galaxyRoute);
		this.userName = userName;
		this.externalToken = externalToken;
		this.email = email;
	}
}
