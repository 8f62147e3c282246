/*
 * Carries a login by an existing session token, typed by ID, with a user name, the superclass
 * email and two logout-on-disconnect settings: a Boolean flag and a behaviour string. The long
 * constructor sets only the user name, token and email. The two logout settings therefore stay
 * null unless their setters are called afterwards. The empty constructor leaves all of these
 * fields null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByTokenRequestInfo;

public class UMSGW_LoginByTokenRequest extends UMSGW_AbstractLoginRequest implements ILoginByTokenRequestInfo {
	
	public static final long serialVersionUID = 7402026479217310061L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByTokenRequest.getId();
	
	public String userName;
	
	public String sessionToken;
	
	/**
	 * A boxed Boolean, so null is a third state apart from true and false, and it is what a
	 * request built by either constructor holds until set.
	 */
	public Boolean logoutOnDisconnect;
	
	public String logoutOnDisconnectBehaviour;
	
	public UMSGW_LoginByTokenRequest() {
		super(ID, 0);
	}
	
	@Override
	public String getEmail() {
		return email;
	}
	
	@Override
	public Boolean getLogoutOnDisconnect() {
		return logoutOnDisconnect;
	}
	
	@Override
	public String getLogoutOnDisconnectBehaviour() {
		return logoutOnDisconnectBehaviour;
	}
	
	@Override
	public String getSessionToken() {
		return sessionToken;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public void setLogoutOnDisconnect(Boolean logoutOnDisconnect) {
		this.logoutOnDisconnect = logoutOnDisconnect;
	}
	
	public void setLogoutOnDisconnectBehaviour(String logoutOnDisconnectBehaviour) {
		this.logoutOnDisconnectBehaviour = logoutOnDisconnectBehaviour;
	}
	
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	@Override
	public String toString() {
		// The session token prints as "***" when present. Every other field, both logout settings
		// included, prints as it is, for example logoutOnDisconnect=null when never set.
		return "LoginByTokenRequest [sessionToken=" + (sessionToken != null ? "***" : null) + ", userName=" + userName + ", email=" + email + ", logoutOnDisconnect=" + logoutOnDisconnect
		        + ", logoutOnDisconnectBehaviour=" + logoutOnDisconnectBehaviour + ", [" + super.toString() + "]]";
	}
	
	public UMSGW_LoginByTokenRequest(String userName, String email, String sessionToken, String locale, String deviceId, String clientVersion, int platform, String browser,
	        String osVersion, String ipAddress, String userAgent, String referrer, String countryCode, Integer sessionTimeout, String channel, String brand, String tenant,
	        String client, String region, String device, String appVersion, String origin, String traceId, String correlationId, String galaxyRoute) {
		// Every context value, galaxyRoute included, goes to the superclass before this class sets
		// its own fields.
		super(ID, locale, deviceId, clientVersion, platform, browser, osVersion, ipAddress, userAgent, referrer, countryCode, sessionTimeout, channel, brand, tenant, client, region,
		        device, appVersion, origin, traceId, correlationId, galaxyRoute);
		this.userName = userName;
		this.sessionToken = sessionToken;
		this.email = email;
	}
}
