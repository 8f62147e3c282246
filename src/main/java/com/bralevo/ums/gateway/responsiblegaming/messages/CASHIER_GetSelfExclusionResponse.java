/*
 * Success response for a get-self-exclusion call, holding a GetSelfExclusionInfo payload under its
 * MessagesEnum ID. The empty constructor starts it with a null payload, and the other constructor
 * sets the given data.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetSelfExclusionInfo;

public class CASHIER_GetSelfExclusionResponse extends DataResponseMessage<GetSelfExclusionInfo> {

	public static final long serialVersionUID = 5623162901258751630L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSGetSelfExclusionResponse.getId();

	public CASHIER_GetSelfExclusionResponse() {
		super(ID, null);
	}

	public CASHIER_GetSelfExclusionResponse(GetSelfExclusionInfo data) {
		super(ID, data);
	}
}
