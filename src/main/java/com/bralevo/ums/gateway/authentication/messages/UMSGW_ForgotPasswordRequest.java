/*
 * Carries a forgot-password request through the gateway: callers fill the identity fields either
 * through the six-argument constructor or through the setters, and consumers read them through the
 * getters declared by IForgotPasswordRequest. The message ID is fixed per class and passed to the
 * correlation-ID base class at construction. toString gives a single line for logs that masks two
 * of the fields.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IForgotPasswordRequest;

public class UMSGW_ForgotPasswordRequest extends AbstractCorrelationIdGalaxyRequest implements IForgotPasswordRequest {

	public static final long serialVersionUID = -7814325225985525690L;
	/**
	 * Resolved once at class initialisation from MessagesEnum and handed to super in both
	 * constructors, so every instance of this class carries the same message ID.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSForgotPasswordRequest.getId();
	
	/**
	 * These fields are public and also have setters, and nothing here checks them, so any of them
	 * may be null, including realMode because it is a boxed Boolean.
	 */
	public String casinoName; 
	public String userName;
	public String birthDate;
	public String email;
	public String token;
	public String verificationAnswer;
	public Boolean realMode;
	public String passwordRecoveryDestinationLink;
	public String notificationChannels;

	public UMSGW_ForgotPasswordRequest() {
		super(ID, 0);
	}
	
	/**
	 * Sets six of the nine fields; token, passwordRecoveryDestinationLink and notificationChannels
	 * stay null until their setters are called or they are assigned directly.
	 */
	public UMSGW_ForgotPasswordRequest(String userName, String birthDate, String email,
									   String casinoName, String verificationAnswer, Boolean realMode) {
		super(ID, 0);
		this.userName = userName;
		this.birthDate = birthDate;
		this.email = email;
		this.casinoName = casinoName;
		this.verificationAnswer = verificationAnswer;
		this.realMode = realMode;
	}

	@Override
	public String getBirthDate() {
		return birthDate;
	}
	
	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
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
	public String getNotificationChannels() {
		return notificationChannels;
	}

	public void setNotificationChannels(String notificationChannels) {
		this.notificationChannels = notificationChannels;
	}

	@Override
	public String getPasswordRecoveryDestinationLink() {
		return passwordRecoveryDestinationLink;
	}

	public void setPasswordRecoveryDestinationLink(String passwordRecoveryDestinationLink) {
		this.passwordRecoveryDestinationLink = passwordRecoveryDestinationLink;
	}
	
	@Override
	public Boolean getRealMode() {
		return realMode;
	}

	public void setRealMode(Boolean realMode) {
		this.realMode = realMode;
	}

	@Override
	public String getToken() {
		return token;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	@Override
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String getVerificationAnswer() {
		return verificationAnswer;
	}
	
	public void setVerificationAnswer(String verificationAnswer) {
		this.verificationAnswer = verificationAnswer;
	}	
	
	@Override
	public String toString() {
		
		// The output reads like ForgotPasswordRequest [userName=u, birthDate=..., ..., token=****,
		// [<base text>]], with the base class text nested in its own brackets before the two
		// closing ones.
		StringBuilder strBuilder = new StringBuilder("ForgotPasswordRequest [userName=");
		strBuilder.append(userName);
		
		strBuilder.append(", birthDate=");
		strBuilder.append(birthDate);
		strBuilder.append(", email=");
		
		strBuilder.append(email);
		strBuilder.append(", casinoName=");
		strBuilder.append(casinoName);
		
		strBuilder.append(", verificationAnswer=");
		// A null answer prints as null and any other value prints as ****, so the text shows
		// whether an answer was supplied without showing the answer itself.
		strBuilder.append(verificationAnswer == null ? "null" : "****");
		strBuilder.append(", realMode=");
		strBuilder.append(realMode);
		
		strBuilder.append(", passwordRecoveryDestinationLink=");
		strBuilder.append(passwordRecoveryDestinationLink);
		
		strBuilder.append(", notificationChannels=");
		strBuilder.append(notificationChannels);
		
		strBuilder.append(", token=");
		strBuilder.append(token == null ? "null" : "****");
		// This text includes birthDate and email as plain values, so anything that logs it will
		// record them; verificationAnswer and token are masked.
		strBuilder.append(", [");

		strBuilder.append(super.toString());
		strBuilder.append("]");
		strBuilder.append("]");

		return strBuilder.toString();
	}
}
