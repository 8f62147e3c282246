/*
 * Carries a login by internal token, typed by ID, holding an internal token, a user name and the
 * superclass email next to the shared login context. It is built empty and filled by setters, or
 * built all at once by the long constructor. That constructor forwards the context fields to the
 * superclass.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByInternalTokenRequest;

public class UMSGW_LoginByInternalTokenRequest extends UMSGW_AbstractLoginRequest implements ILoginByInternalTokenRequest {
	
	public static final long serialVersionUID = 7402026479217310065L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByInternalTokenRequest.getId();
	
	public String internalToken;
	
	public String userName;
	
	public UMSGW_LoginByInternalTokenRequest() {
		// Passes the message ID and 0; internalToken, userName and email stay null until their
		// setters run.
		super(ID, 0);
	}
	
	@Override
	public String getEmail() {
		return email;
	}
	
	@Override
	public String getInternalToken() {
		return internalToken;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setInternalToken(String internalToken) {
		this.internalToken = internalToken;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// Only the masked token and the superclass text appear, since userName and email are not
		// printed here. A present token shows as "***" and an absent one as null.
		return "UMSGW_LoginByInternalTokenRequest [internalToken=" + (internalToken != null ? "***" : null) + ", [" + super.toString() + "]]";
	}
	
	public UMSGW_LoginByInternalTokenRequest(String userName, String email, String internalToken, String locale, String deviceId, String clientVersion, int platform,
	        String browser, String osVersion, String ipAddress, String userAgent, String referrer, String countryCode, Integer sessionTimeout, String channel,
	        String brand, String tenant, String client, String region, String device, String appVersion, String origin, String traceId, String correlationId, String galaxyRoute) {
		super(ID, locale, deviceId, clientVersion, platform, browser, osVersion, ipAddress, userAgent, referrer, countryCode, sessionTimeout, channel, brand, tenant, client, region, device, appVersion, origin, traceId, correlationId, galaxyRoute);
		this.internalToken = internalToken;
		this.userName = userName;
		this.email = email;
	}
}
