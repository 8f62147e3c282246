/*
 * Data response carrying CheckFraudInfo, tagged with the check-fraud response ID from
 * MessagesEnum.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.CheckFraudInfo;

public class UMSGW_CheckFraudResponse extends DataResponseMessage<CheckFraudInfo> {

	public static final long serialVersionUID = 6933333499013934378L;

	public static final Integer ID = MessagesEnum.UMSGW_CheckFraudResponse.getId();

	public UMSGW_CheckFraudResponse() {
		// Leaves the payload null; the one-argument constructor attaches the info.
		super(ID, null);
	}

	public UMSGW_CheckFraudResponse(CheckFraudInfo responseData) {
		super(ID, responseData);
	}
}
