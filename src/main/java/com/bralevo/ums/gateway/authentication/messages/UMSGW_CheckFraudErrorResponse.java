/*
 * Data response carrying a CheckFraudError, tagged with the check-fraud error ID read from
 * MessagesEnum at class load.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.CheckFraudError;

public class UMSGW_CheckFraudErrorResponse extends DataResponseMessage<CheckFraudError> {

	public static final long serialVersionUID = 1L;
	
	public static final int ID = MessagesEnum.UMSGW_CheckFraudErrorResponse.getId();

	public UMSGW_CheckFraudErrorResponse() {
		// Starts with a null error payload; the other constructor supplies one.
		super(ID, null);
	}

	public UMSGW_CheckFraudErrorResponse(CheckFraudError checkFraudError) {
		super(ID, checkFraudError);		
	}

}
