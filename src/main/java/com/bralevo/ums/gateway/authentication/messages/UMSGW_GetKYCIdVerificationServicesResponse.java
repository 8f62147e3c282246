/*
 * Response carrying a GetKYCIdVerificationServicesInfo payload. Both constructors hand the class's
 * fixed message ID to DataResponseMessage, with either a null payload or the info object the
 * caller passes in.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetKYCIdVerificationServicesInfo;

public class UMSGW_GetKYCIdVerificationServicesResponse extends DataResponseMessage<GetKYCIdVerificationServicesInfo> {
	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_GetKYCIdVerificationServicesResponse.getId();
	
	public UMSGW_GetKYCIdVerificationServicesResponse() {
		super(ID, null);
	}

	public UMSGW_GetKYCIdVerificationServicesResponse(GetKYCIdVerificationServicesInfo data) {
		super(ID, data);
	}
}
