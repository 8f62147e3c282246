/*
 * Response carrying GetPlayerLoginLimitsInfo under the ID taken from the matching MessagesEnum
 * constant. The no-argument constructor sets a null payload, and the other stores the one given.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLoginLimitsInfo;

public class UMSGW_GetPlayerLoginLimitsResponse extends DataResponseMessage<GetPlayerLoginLimitsInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerLoginLimitsResponse.getId();

	public UMSGW_GetPlayerLoginLimitsResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerLoginLimitsResponse(GetPlayerLoginLimitsInfo payload) {
		super(ID, payload);
	}
}
