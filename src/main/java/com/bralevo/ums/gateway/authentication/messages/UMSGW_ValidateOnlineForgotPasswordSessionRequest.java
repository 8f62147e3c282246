/*
 * Forgot-password session validation request carrying a verification answer, a new password, a
 * user name, a casino name, a session token and an email, read through
 * IValidateOnlineForgotPasswordSessionRequest. It extends AbstractCorrelationIdGalaxyRequest under
 * the ValidateOnlineForgotPasswordSessionRequest message ID. The fields are filled either all at
 * once by the multi-argument constructor or one by one through the setters or public fields.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IValidateOnlineForgotPasswordSessionRequest;

public class UMSGW_ValidateOnlineForgotPasswordSessionRequest extends AbstractCorrelationIdGalaxyRequest
		implements IValidateOnlineForgotPasswordSessionRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSValidateOnlineForgotPasswordSessionRequest.getId();

	/**
	 * These are six public String fields. The getters return them unchanged, and nothing checks
	 * for null, emptiness or format.
	 */
	public String verificationAnswer;

	public String newPassword;

	public String userName;

	public String casinoName;

	public String sessionToken;

	public String email;

	// constructors

	public UMSGW_ValidateOnlineForgotPasswordSessionRequest() {
		// Passes the ID and 0 to the superclass and leaves all six fields null.
		super(ID, 0);
	}

	// the id argument is not used; the message always carries ID
	public UMSGW_ValidateOnlineForgotPasswordSessionRequest(Integer id, String answer, String password, String name, String casino, String token, String mail) {
		// Like the no-argument constructor, this passes ID and 0 to the superclass before copying
		// the six values.
		super(ID, 0);
		// Parameters map in order onto the fields: answer, password, name, casino, token, mail.
		// All are Strings, so swapping two arguments at a call site still compiles and stores them
		// in the wrong fields.
		verificationAnswer = answer;
		newPassword = password;
		userName = name;
		casinoName = casino;
		sessionToken = token;
		email = mail;
	}

	// getters/setters
	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public String getNewPassword() {
		return newPassword;
	}

	@Override
	public String getSessionToken() {
		return sessionToken;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getVerificationAnswer() {
		return verificationAnswer;
	}

	/**
	 * Each setter overwrites one field, accepts null and leaves the others unchanged.
	 */
	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVerificationAnswer(String verificationAnswer) {
		this.verificationAnswer = verificationAnswer;
	}

	// service methods

	@Override
	public String toString() {
		// The printed prefix drops the UMSGW_ of the class name. Masked fields still print null
		// when unset and **** when set, so newPassword=null and newPassword=**** show presence but
		// not content.
		final StringBuilder builder = new StringBuilder();
		// The output masks verificationAnswer, newPassword and sessionToken, so logging it shows
		// none of them.
		builder.append("ValidateOnlineForgotPasswordSessionRequest [")
				.append("verificationAnswer=").append(verificationAnswer == null ? null : "****").append(", ")
				.append("newPassword=").append(newPassword == null ? null : "****").append(", ")
				.append("userName=").append(userName).append(", ")
				.append("casinoName=").append(casinoName).append(", ")
				.append("sessionToken=").append(sessionToken == null ? null : "****").append(", ")
				.append("email=").append(email).append(", ")
				.append("[")
				.append(super.toString()).append("]]");
		return builder.toString();
	}
}
