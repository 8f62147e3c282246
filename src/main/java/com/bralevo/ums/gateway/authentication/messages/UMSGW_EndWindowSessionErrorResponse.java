/*
 * Data response carrying an EndWindowSessionError, tagged with its MessagesEnum ID. It can be
 * built with or without the error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.EndWindowSessionError;

public class UMSGW_EndWindowSessionErrorResponse extends DataResponseMessage<EndWindowSessionError> {

	public static final long serialVersionUID = -3757182169437985002L;

	public static final int ID = MessagesEnum.UMSGW_UMSEndWindowSessionErrorResponse.getId();

	public UMSGW_EndWindowSessionErrorResponse() {
		// No-argument form; the error payload starts null.
		super(ID, null);
	}

	public UMSGW_EndWindowSessionErrorResponse(EndWindowSessionError responseData) {
		super(ID, responseData);
	}
}
