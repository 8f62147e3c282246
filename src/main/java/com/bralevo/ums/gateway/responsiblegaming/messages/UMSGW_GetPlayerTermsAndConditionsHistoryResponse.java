/*
 * A response message that carries a GetPlayerTermsAndConditionsHistoryInfo payload under this
 * type's MessagesEnum ID; one constructor takes the payload and the other passes null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerTermsAndConditionsHistoryInfo;

public class UMSGW_GetPlayerTermsAndConditionsHistoryResponse extends DataResponseMessage<GetPlayerTermsAndConditionsHistoryInfo> {
	
	public static final long	serialVersionUID	= 7827786749972365519L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetPlayerTermsAndConditionsHistoryResponse.getId();
	
	public UMSGW_GetPlayerTermsAndConditionsHistoryResponse() {
		// Builds a message whose payload is null, so a reader must handle the case of no data.
		super(ID, null);
	}
	
	public UMSGW_GetPlayerTermsAndConditionsHistoryResponse(final GetPlayerTermsAndConditionsHistoryInfo data) {
		super(ID, data);
	}
	
}
