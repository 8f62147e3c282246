/*
 * Wraps a GetVisibleTablesError payload as the error reply to a visible tables request, under its
 * own MessagesEnum ID. The no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetVisibleTablesError;

public class UMSGW_GetVisibleTablesErrorResponse extends DataResponseMessage<GetVisibleTablesError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetVisibleTablesErrorResponse.getId();
	
	public UMSGW_GetVisibleTablesErrorResponse(GetVisibleTablesError data) {
		super(ID, data);
	}
	
	public UMSGW_GetVisibleTablesErrorResponse() {
		super(ID, null);
	}
}
