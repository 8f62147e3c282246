/*
 * A response message that carries a GetTimeSlotExclusionsInfo payload under the MessagesEnum ID
 * for the time-slot exclusions response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetTimeSlotExclusionsInfo;

public class UMSGW_GetTimeSlotExclusionsResponse extends DataResponseMessage<GetTimeSlotExclusionsInfo> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTimeSlotExclusionsResponse.getId();

	public UMSGW_GetTimeSlotExclusionsResponse() {
		// Leaves the payload null.
		super(ID, null);
	}

	public UMSGW_GetTimeSlotExclusionsResponse(final GetTimeSlotExclusionsInfo data) {
		super(ID, data);
	}

}
