/*
 * Wraps a SetPaymentsUserInfoError payload under the MessagesEnum entry
 * UMSGW_UMSSetPaymentsUserInfoErrorResponse. The no-argument constructor leaves the payload null,
 * and the other constructor attaches the given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPaymentsUserInfoError;

public class UMSGW_SetPaymentsUserInfoErrorResponse extends DataResponseMessage<SetPaymentsUserInfoError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSSetPaymentsUserInfoErrorResponse.getId();

	public UMSGW_SetPaymentsUserInfoErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SetPaymentsUserInfoErrorResponse(SetPaymentsUserInfoError data) {
		super(ID, data);
	}

}
