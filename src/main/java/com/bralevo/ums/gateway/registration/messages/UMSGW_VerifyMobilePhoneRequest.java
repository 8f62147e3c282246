/*
 * Carries the casino name, user name, verification code and email of a verify-mobile-phone request
 * under a fixed MessagesEnum ID. Values go in through the public fields or setters and come back
 * unchanged through the interface getters, and nothing here checks them.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IVerifyMobilePhoneRequest;

public class UMSGW_VerifyMobilePhoneRequest extends AbstractCorrelationIdGalaxyRequest
		implements IVerifyMobilePhoneRequest{

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSVerifyMobilePhoneRequest.getId();

	public String casinoName;
	public String userName;
	public String code;
	public String email;

	public UMSGW_VerifyMobilePhoneRequest() {
		// All four string fields start null and stay null until they are set.
		super(ID, 0);
	}

	@Override
	public String getCasinoName() {
		return casinoName;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String toString() {
		// Prints every field as stored, with null shown as "null", followed by the parent's text
		// in inner brackets, for example "UMSGW_VerifyMobilePhoneRequest [casinoName=c,
		// userName=u, code=1, email=e, [<super>]]".
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_VerifyMobilePhoneRequest [casinoName=");
		builder.append(casinoName);
		builder.append(", userName=");
		builder.append(userName);
		builder.append(", code=");
		builder.append(code);
		builder.append(", email=");
		builder.append(email);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}
}
