/*
 * Wraps a SetPaymentsUserInfo payload under the MessagesEnum entry
 * UMSGW_UMSSetPaymentsUserInfoResponse. The no-argument constructor leaves the payload null, and
 * the other constructor attaches the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPaymentsUserInfo;

public class UMSGW_SetPaymentsUserInfoResponse extends DataResponseMessage<SetPaymentsUserInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSSetPaymentsUserInfoResponse.getId();

	public UMSGW_SetPaymentsUserInfoResponse() {
		super(ID, null);
	}

	public UMSGW_SetPaymentsUserInfoResponse(SetPaymentsUserInfo data) {
		super(ID, data);
	}

}
