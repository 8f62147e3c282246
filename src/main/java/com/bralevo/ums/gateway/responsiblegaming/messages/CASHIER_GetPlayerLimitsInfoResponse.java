/*
 * Response message that carries a GetPlayerLimitsInfoInfo payload under the ID taken from
 * MessagesEnum. The data constructor sets the payload, and the no-argument constructor passes
 * null, so the message starts without data.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerLimitsInfoInfo;

public class CASHIER_GetPlayerLimitsInfoResponse extends DataResponseMessage<GetPlayerLimitsInfoInfo> {

	public static final long serialVersionUID = 4325638122958242474L;
	public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsInfoResponse.getId();

	public CASHIER_GetPlayerLimitsInfoResponse(GetPlayerLimitsInfoInfo data) {
		super(ID, data);
	}

	public CASHIER_GetPlayerLimitsInfoResponse() {
		super(ID, null);
	}
}
