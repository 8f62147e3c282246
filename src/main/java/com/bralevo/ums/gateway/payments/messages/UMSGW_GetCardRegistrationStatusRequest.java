/*
 * Request for the status of a card registration, identified by a single registrationRequestCode.
 * The code is a public Long field, read through the IGetCardRegistrationStatusRequest getter and
 * set either by the setter or by direct assignment.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IGetCardRegistrationStatusRequest;

public class UMSGW_GetCardRegistrationStatusRequest extends AbstractCorrelationIdGalaxyRequest
												 implements IGetCardRegistrationStatusRequest{

	public static final long serialVersionUID = 2162037759759294300L;

	public static final Integer ID = MessagesEnum.UMSGW_GetCardRegistrationStatusRequest.getId();

	/**
	 * Boxed Long, so it stays null until set; a caller that unboxes it while unset gets a
	 * NullPointerException.
	 */
	public Long registrationRequestCode;

	public UMSGW_GetCardRegistrationStatusRequest() {
		super(ID, 0);
	}

	
	@Override
	public Long getRegistrationRequestCode() {

		return registrationRequestCode;
	}
	
	public void setRegistrationRequestCode(Long registrationRequestCode) {
		this.registrationRequestCode = registrationRequestCode;
	}


	/**
	 * With code 42 this gives UMSGW_GetCardRegistrationStatusRequest
	 * [registrationRequestCode=42[parent text]].
	 */
	@Override
	public String toString() {
		return new StringBuilder("UMSGW_GetCardRegistrationStatusRequest ").append("[").append("registrationRequestCode=")
				.append(registrationRequestCode).append("[").append(super.toString()).append("]")
				.append("]").toString();

	}
	}
