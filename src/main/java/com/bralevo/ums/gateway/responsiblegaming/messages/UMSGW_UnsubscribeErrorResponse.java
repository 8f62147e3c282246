/*
 * Gateway response message that carries an UnsubscribeError payload under its own id, kept apart
 * from the success response.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.UnsubscribeError;

public class UMSGW_UnsubscribeErrorResponse extends DataResponseMessage<UnsubscribeError>
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UnsubscribeErrorResponse.getId();
	
	public UMSGW_UnsubscribeErrorResponse()
	{
		// The no-argument form leaves the error payload null.
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_UnsubscribeErrorResponse(final UnsubscribeError data)
	{
		super(ID, data);
	}

}
