/*
 * Carries the email and realMode flag of a start-mobile-phone-verification request through the
 * gateway, under the message ID read from MessagesEnum when the class loads. Callers fill the
 * public fields directly or through the setters, and the interface getters return them unchanged.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IStartMobilePhoneVerificationRequest;

public class UMSGW_StartMobilePhoneVerificationRequest extends AbstractCorrelationIdGalaxyRequest
		implements IStartMobilePhoneVerificationRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSStartMobilePhoneVerificationRequest.getId();

	public String email;
	public Boolean realMode;

	public UMSGW_StartMobilePhoneVerificationRequest() {
		// Every instance gets the same class-level ID, and the second argument is always 0.
		super(ID, 0);
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public Boolean getRealMode() {
		return realMode;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setRealMode(Boolean realMode) {
		this.realMode = realMode;
	}

	@Override
	public String toString() {
		// Builds text such as "StartMobilePhoneVerificationRequest [email=a, realMode=null,
		// [<super>]]", with the parent's text nested in the inner brackets.
		StringBuilder builder = new StringBuilder();
		builder.append("StartMobilePhoneVerificationRequest [email=");
		builder.append(email);
		builder.append(", realMode=");
		builder.append(realMode);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
