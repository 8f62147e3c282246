/*
 * Carries a forgot-username request through the gateway, identifying the account by birth date,
 * email and casino name, with a token that is set only through its setter. The fixed message ID
 * goes to the correlation-ID base class in both constructors, and IForgotUsernameRequest consumers
 * read the values through the getters.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IForgotUsernameRequest;

public class UMSGW_ForgotUsernameRequest extends AbstractCorrelationIdGalaxyRequest implements IForgotUsernameRequest {

	public static final long serialVersionUID = -7814325225985525698L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSForgotUsernameRequest.getId();
	
	/**
	 * These fields are public and can be set without any checks, so each of them may be null when
	 * read.
	 */
	public String verificationBirthDate;
	public String email;
	public String casinoName;
	public String token;

	public UMSGW_ForgotUsernameRequest() {
		super(ID, 0);
	}
	
	/**
	 * Fills three fields; token stays null until setToken is called or the field is assigned
	 * directly.
	 */
	public UMSGW_ForgotUsernameRequest(String verificationBirthDate, String email, String casinoName) {
		super(ID, 0);
		this.verificationBirthDate = verificationBirthDate;
		this.email = email;
		this.casinoName = casinoName;
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}
	
	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}	
	
	@Override
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	@Override
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public String getVerificationBirthDate() {
		return verificationBirthDate;
	}
	
	public void setVerificationBirthDate(String verificationBirthDate) {
		this.verificationBirthDate = verificationBirthDate;
	}
	
	@Override
	public String toString() {
		
		// Produces ForgotUsernameRequest [verificationBirthDate=..., email=..., casinoName=...,
		// token=..., [<base text>]]; unset fields appear as the word null.
		StringBuilder strBuilder = new StringBuilder("ForgotUsernameRequest [verificationBirthDate=");
		strBuilder.append(verificationBirthDate);
		strBuilder.append(", email=");
		strBuilder.append(email);
		strBuilder.append(", casinoName=");
		strBuilder.append(casinoName);
		strBuilder.append(", token=");
		
		strBuilder.append(token);
		strBuilder.append(", [");

		strBuilder.append(super.toString());
		strBuilder.append("]");
		strBuilder.append("]");

		return strBuilder.toString();
	}
}
