/*
 * Wraps a GetVisibleTablesInfo payload as the success reply to a visible tables request, under its
 * MessagesEnum ID. The no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetVisibleTablesInfo;

public class UMSGW_GetVisibleTablesResponse extends DataResponseMessage<GetVisibleTablesInfo> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetVisibleTablesResponse.getId();
	
	public UMSGW_GetVisibleTablesResponse(GetVisibleTablesInfo data) {
		super(ID, data);
	}
	
	public UMSGW_GetVisibleTablesResponse() {
		super(ID, null);
	}

}
