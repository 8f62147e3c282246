/*
 * A response message that carries a GetRemainingLimitsInfo payload under the MessagesEnum ID for
 * the remaining-limits response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetRemainingLimitsInfo;

public class UMSGW_GetRemainingLimitsResponse extends DataResponseMessage<GetRemainingLimitsInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetRemainingLimitsResponse.getId();
	
	public UMSGW_GetRemainingLimitsResponse() {
		// Leaves the payload null.
		super(ID, null);
	}
	
	public UMSGW_GetRemainingLimitsResponse(final GetRemainingLimitsInfo data)
	{
		super(ID, data);
	}
	
}
