/*
 * The error counterpart of the remaining-limits response, carrying a GetRemainingLimitsError
 * payload under its own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetRemainingLimitsError;

public class UMSGW_GetRemainingLimitsErrorResponse extends DataResponseMessage<GetRemainingLimitsError> {
	
	public static final long	serialVersionUID	= 1L;
	/**
	 * This constant has no UMSGW_ prefix, unlike the success response's constant.
	 */
	public static final Integer	ID					= MessagesEnum.UMSGetRemainingLimitsErrorResponse.getId();
	
	public UMSGW_GetRemainingLimitsErrorResponse() {
		super(ID, null);
	}
	
	public UMSGW_GetRemainingLimitsErrorResponse(final GetRemainingLimitsError data)
	{
		super(ID, data);
	}
	
}
