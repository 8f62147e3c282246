/*
 * Gateway request message asking for a temporary authentication token. It carries the system id
 * and service type, the player's session token, casino name, user name, client type and an int
 * real mode flag. These are exposed through the IGetTemporaryAuthenticationTokenRequest getters,
 * and some of the setters override that interface too. The object can be built with the system id
 * and service type up front, or empty and filled through the setters.
 */
package com.bralevo.ums.gateway.sso.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.sso.request.IGetTemporaryAuthenticationTokenRequest;

public class UMSGW_GetTemporaryAuthenticationTokenRequest extends AbstractCorrelationIdGalaxyRequest 
	implements IGetTemporaryAuthenticationTokenRequest
{
	public static final long serialVersionUID = 1211456972684294840L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenRequest.getId();
	
	/**
	 * systemId is a boxed Long, so it can be null, while realMode is a primitive int that defaults
	 * to 0 when it is never set.
	 */
	public Long systemId;
	public String serviceType;
	public String sessionToken;
	public String casinoName;
	public String userName;
	/**
	 * clientType can be set, but no getter for it appears here, and toString does not print it.
	 */
	public String clientType;
	public int realMode;
	
	/**
	 * Sets only systemId and serviceType; every other field keeps its default, null or 0, until
	 * its setter is called.
	 */
	public UMSGW_GetTemporaryAuthenticationTokenRequest(
			final Long systemId,
			final String serviceType)
	{
		// The base class must be initialised first, so it gets this message's id before the fields
		// are assigned.
		super(ID, 0);
		this.systemId = systemId;
		this.serviceType = serviceType;
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public int getRealMode() {
		return realMode;
	}

	@Override
	public String getServiceType() {
		return serviceType;
	}

	@Override
	public String getSessionToken() {
		return sessionToken;
	}

	@Override
	public Long getSystemId() {
		return systemId;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	/**
	 * @param casinoName the casinoName to set
	 */
	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	/**
	 * @param value the realMode to set
	 */
	public void setRealMode(int value) {
		this.realMode = value;
	}

	/**
	 * @param serviceType the serviceType to set
	 */
	@Override
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * @param sessionToken the sessionToken to set
	 */
	@Override
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	/**
	 * @param systemId the systemId to set
	 */
	@Override
	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	/**
	 * Stores the user name as given, with no trimming or null check.
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetTemporaryAuthenticationTokenRequest [systemId=");
		builder.append(systemId);
		builder.append(", serviceType=");
		builder.append(serviceType);
		// The session token is masked in this string, so logs of this object show only
		// whether it is set.
		builder.append(", sessionToken=");
		builder.append(sessionToken == null ? "null" : "****");
		builder.append(", casinoName=");
		builder.append(casinoName);
		builder.append(", userName=");
		builder.append(userName);
		builder.append(", realMode=");
		builder.append(realMode);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
	/**
	 * The no-argument constructor leaves systemId and serviceType null as well, so both must be
	 * set through their setters before the request is complete.
	 */
	public UMSGW_GetTemporaryAuthenticationTokenRequest()
	{
		super(ID, 0);
	}
}
