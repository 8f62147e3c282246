/*
 * Success reply for a taxable winnings lookup, wrapping GetPlayerTaxableWinningsInfo in a
 * DataResponseMessage under its MessagesEnum ID; the no-argument constructor leaves the data null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerTaxableWinningsInfo;

public class UMSGW_GetPlayerTaxableWinningsResponse extends DataResponseMessage<GetPlayerTaxableWinningsInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerTaxableWinningsResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerTaxableWinningsResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerTaxableWinningsResponse(GetPlayerTaxableWinningsInfo data){
		super(ID, data);
	}

}
