/*
 * Success reply for a self-exclusion lookup, carrying UMSGWGetPlayerSelfExclusionInfo as its
 * DataResponseMessage data under its MessagesEnum ID; one constructor leaves the data null, the
 * other stores the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.UMSGWGetPlayerSelfExclusionInfo;

public class UMSGW_GetPlayerSelfExclusionResponse extends DataResponseMessage<UMSGWGetPlayerSelfExclusionInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_UMSGetPlayerSelfExclusionResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerSelfExclusionResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerSelfExclusionResponse(UMSGWGetPlayerSelfExclusionInfo data) {
		super(ID, data);
	}

}
