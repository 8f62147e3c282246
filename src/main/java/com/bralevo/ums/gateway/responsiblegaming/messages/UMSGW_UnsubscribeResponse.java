/*
 * Gateway response message that wraps an UnsubscribeInfo payload under the unsubscribe response
 * id.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.UnsubscribeInfo;

public class UMSGW_UnsubscribeResponse extends DataResponseMessage<UnsubscribeInfo>
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UnsubscribeResponse.getId();
	
	public UMSGW_UnsubscribeResponse()
	{
		// Passes a null payload, so any reader must allow for empty data.
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_UnsubscribeResponse(final UnsubscribeInfo data)
	{
		super(ID, data);
	}

}
