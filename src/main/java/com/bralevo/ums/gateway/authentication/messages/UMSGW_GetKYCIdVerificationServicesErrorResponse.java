/*
 * Error response for the KYC ID verification services query, typed to
 * GetKYCIdVerificationServicesError. Both constructors pass the same fixed message ID to
 * DataResponseMessage; the no-argument form leaves the payload null and the other forwards the
 * given error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetKYCIdVerificationServicesError;

public class UMSGW_GetKYCIdVerificationServicesErrorResponse extends DataResponseMessage<GetKYCIdVerificationServicesError> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetKYCIdVerificationServicesErrorResponse.getId();
	
	public UMSGW_GetKYCIdVerificationServicesErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetKYCIdVerificationServicesErrorResponse(GetKYCIdVerificationServicesError data) {
		super(ID, data);
	}
}
