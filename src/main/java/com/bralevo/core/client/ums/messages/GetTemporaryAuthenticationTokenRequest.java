/*
 * Request message for a temporary authentication token, implementing
 * IGetTemporaryAuthenticationTokenRequest through its getters and four of its setters. A system id
 * and service type can be given at construction, and the other fields are set afterwards.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.IGetTemporaryAuthenticationTokenRequest;
import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetTemporaryAuthenticationTokenRequest extends RequestMessage implements IGetTemporaryAuthenticationTokenRequest {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenRequest.getId();

	/**
	 * Boxed Long, so it is null when the no-arg constructor is used and never set.
	 */
	public Long systemId;
	public String serviceType;

	// Optional
	public String casinoName;
	public String userName;
	/**
	 * A primitive int, so it reads 0 when never set rather than null.
	 */
	public int realMode;
	public String sessionToken;

	/**
	 * Fills only systemId and serviceType. casinoName, userName and sessionToken stay null, and
	 * realMode stays 0.
	 */
	public GetTemporaryAuthenticationTokenRequest(Long systemId, String serviceType) {
		super(ID, 0);
		this.systemId = systemId;
		this.serviceType = serviceType;
	}

	/**
	 * Leaves systemId and serviceType null as well.
	 */
	public GetTemporaryAuthenticationTokenRequest() {
		super(ID, 0);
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

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setRealMode(int realMode) {
		this.realMode = realMode;
	}

	@Override
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	@Override
	public void setSystemId(Long systemId) {
		this.systemId = systemId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Appends super.toString() after its own fields, but sessionToken is not among the fields
		// printed.
		return "GetTemporaryAuthenticationTokenRequest [systemId=" + systemId +
				", serviceType=" + serviceType + ", casinoName=" + casinoName + ", userName=" + userName +
				", realMode=" + realMode + ", " + super.toString() + "]";
	}

}
