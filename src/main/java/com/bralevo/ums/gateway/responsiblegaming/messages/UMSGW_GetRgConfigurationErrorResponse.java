/*
 * The error response for the configuration query, carrying a GetRgConfigurationError payload under
 * its own MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetRgConfigurationError;

public class UMSGW_GetRgConfigurationErrorResponse extends DataResponseMessage<GetRgConfigurationError> {
	
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetRgConfigurationErrorResponse.getId();
	
	public UMSGW_GetRgConfigurationErrorResponse() {
		// Builds a message with no payload.
		super(ID, null);
	}
	
	public UMSGW_GetRgConfigurationErrorResponse(final GetRgConfigurationError data)
	{
		super(ID, data);
	}
	
}
