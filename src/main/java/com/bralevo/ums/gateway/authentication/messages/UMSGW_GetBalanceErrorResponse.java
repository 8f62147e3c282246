/*
 * Error response for a balance query with a GetBalanceError payload. Both constructors use the
 * same fixed message ID; one passes the supplied error to DataResponseMessage and the other passes
 * null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetBalanceError;

public class UMSGW_GetBalanceErrorResponse extends DataResponseMessage<GetBalanceError> {

	public static final long serialVersionUID = -6151196662343204364L;
	public static final int ID = MessagesEnum.UMSGW_UMSGetBalanceErrorResponse.getId();

	public UMSGW_GetBalanceErrorResponse(GetBalanceError data) {
		super(ID, data);
	}

	public UMSGW_GetBalanceErrorResponse() {
		super(ID, null);
	}	
}
