/*
 * Success response for login-session validation with a ValidationDataInfo payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.ValidationDataInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_ValidateLoginSessionResponse extends DataResponseMessage<ValidationDataInfo> {

	public static final long serialVersionUID = 1L;
	/**
	 * Taken from the UMSGW_UMSValidateLoginSessionResponse enum entry.
	 */
	public static final int ID = MessagesEnum.UMSGW_UMSValidateLoginSessionResponse.getId();

	public UMSGW_ValidateLoginSessionResponse() {
		// Starts with a null payload. The other constructor passes the given info unchanged, null
		// included.
		super(ID, null);
	}

	public UMSGW_ValidateLoginSessionResponse(ValidationDataInfo dataInfo) {
		super(ID, dataInfo);
	}
}
