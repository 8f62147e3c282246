package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;

/**
 * Gateway request UMSGW_StartOnlineForgotPasswordSessionRequest; the service proxy fills its fields through the setters.
 */
public class UMSGW_StartOnlineForgotPasswordSessionRequest extends AbstractCorrelationIdGalaxyRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_StartOnlineForgotPasswordSessionRequest.getId();

	public String birthDate;
	public String casinoName;
	public String email;
	public String userName;

	public UMSGW_StartOnlineForgotPasswordSessionRequest() {
		super(ID, 0);
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
