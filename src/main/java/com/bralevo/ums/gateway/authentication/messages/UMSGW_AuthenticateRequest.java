/*
 * Carries an authenticate request with two settings, realMode and checkTokenValidity, which are
 * read through the IAuthenticateRequest getters. The no-argument constructor gives the superclass
 * the authenticate request id and a call id of 0, so the settings start as 0 and false until a
 * setter or deserializer fills them.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IAuthenticateRequest;

public class UMSGW_AuthenticateRequest extends AbstractCorrelationIdGalaxyRequest implements IAuthenticateRequest {

	public static final long serialVersionUID = -7403752506657125372L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSAuthenticateRequest.getId();

	public boolean checkTokenValidity;
	public int realMode;

	public UMSGW_AuthenticateRequest() {
		super(ID, 0);
	}

	@Override
	public boolean getCheckTokenValidity() {
		return checkTokenValidity;
	}

	@Override
	public int getRealMode() {
		return realMode;
	}

	public void setCheckTokenValidity(boolean checkTokenValidity) {
		this.checkTokenValidity = checkTokenValidity;
	}

	public void setRealMode(int realMode) {
		this.realMode = realMode;
	}

	@Override
	public String toString() {
		// The label reads AuthenticateRequest rather than the class name, and the superclass text
		// follows in brackets.
		return "AuthenticateRequest [realMode=" + realMode + ", checkTokenValidity=" + checkTokenValidity 
				+ ", [" + super.toString() + "]]";
	}

}
