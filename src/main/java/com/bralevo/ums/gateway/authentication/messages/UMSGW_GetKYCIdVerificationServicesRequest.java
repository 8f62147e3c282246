/*
 * Request for the KYC ID verification services that declares no fields of its own; its content
 * comes entirely from the correlation-ID base class, which receives the fixed message ID in the
 * constructor. toString wraps the base text as UMSGW_GetKYCIdVerificationServicesRequest [<base
 * text>].
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetKYCIdVerificationServicesRequest;

public class UMSGW_GetKYCIdVerificationServicesRequest extends AbstractCorrelationIdGalaxyRequest implements
		IGetKYCIdVerificationServicesRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetKYCIdVerificationServicesRequest.getId();

	public UMSGW_GetKYCIdVerificationServicesRequest() {
		super(ID, 0);
	}
	
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("UMSGW_GetKYCIdVerificationServicesRequest [");
		strBuilder.append(super.toString());
		strBuilder.append("]");
		return strBuilder.toString();
	}
}
