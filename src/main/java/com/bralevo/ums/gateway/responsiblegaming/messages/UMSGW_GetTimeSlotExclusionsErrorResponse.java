/*
 * The error response for the time-slot exclusions request, carrying a GetTimeSlotExclusionsError
 * payload under its own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTimeSlotExclusionsError;

public class UMSGW_GetTimeSlotExclusionsErrorResponse extends DataResponseMessage<GetTimeSlotExclusionsError> {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTimeSlotExclusionsErrorResponse.getId();
	
	public UMSGW_GetTimeSlotExclusionsErrorResponse() {
		// Builds a message whose payload is null.
		super(ID, null);
	}
	
	public UMSGW_GetTimeSlotExclusionsErrorResponse(final GetTimeSlotExclusionsError data) {
		super(ID, data);
	}
	
}
