/*
 * Gateway response message that wraps a SubmitSimpleDialogInfo payload under the simple dialog
 * response id.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SubmitSimpleDialogInfo;

public class UMSGW_SubmitSimpleDialogResponse extends DataResponseMessage<SubmitSimpleDialogInfo>
{
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_SubmitSimpleDialogResponse.getId();
	
	public UMSGW_SubmitSimpleDialogResponse()
	{
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_SubmitSimpleDialogResponse(final SubmitSimpleDialogInfo data) {
		// Stores the caller's payload as given, with the fixed id for this response.
		super(ID,data);
	}

}
