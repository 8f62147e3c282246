/*
 * Carries a login by network nickname and password for a given system id, typed by ID, with the
 * shared login context held by the superclass. It is either filled through setters after the empty
 * constructor or built whole by the long constructor.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.request.ILoginByNetworkNickname;

public class UMSGW_LoginByNetworkNicknameRequest extends UMSGW_AbstractLoginRequest implements ILoginByNetworkNickname {
	
	public static final long serialVersionUID = -3771041558678203376L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSLoginByNetworkNicknameRequest.getId();
	
	public String nickname;
	
	public String password;
	
	public String systemId;
	
	public UMSGW_LoginByNetworkNicknameRequest() {
		// Leaves nickname, password and systemId null until they are set.
		super(ID, 0);
	}
	
	@Override
	public String getNickname() {
		return nickname;
	}
	
	@Override
	public String getPassword() {
		return password;
	}
	
	@Override
	public String getSystemId() {
		return systemId;
	}
	
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	
	@Override
	public String toString() {
		// password prints as "***" when present and as null when absent; nickname and systemId
		// print as they are.
		return "LoginByNetworkNicknameRequest [nickname=" + nickname + ", password=" + (password != null ? "***" : null) + ", systemId=" + systemId + ", [" + super.toString() + "]]";
	}
	
	/**
	 * Here systemId sits between countryCode and sessionTimeout, unlike the other login requests'
	 * constructors, so callers must follow this order.
	 */
	public UMSGW_LoginByNetworkNicknameRequest(String nickname, String password, String locale, String deviceId, String clientVersion, int platform, String browser,
	        String osVersion, String ipAddress, String userAgent, String referrer, String countryCode, String systemId, Integer sessionTimeout, String channel, String brand,
	        String tenant, String client, String region, String device, String appVersion, String origin, String traceId, String correlationId) {
		// The last superclass argument, which the token-based login requests fill with
		// galaxyRoute, is always null here.
		super(ID, locale, deviceId, clientVersion, platform, browser, osVersion, ipAddress, userAgent, referrer, countryCode, sessionTimeout, channel, brand, tenant, client, region,
		        device, appVersion, origin, traceId, correlationId, null);
		this.nickname = nickname;
		this.password = password;
		this.systemId = systemId;
	}
}
