/*
 * Data response carrying a DynamicBalancesError, tagged with the ID of the get-dynamic-balances
 * error message.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.DynamicBalancesError;

public class UMSGW_DynamicBalancesErrorResponse extends DataResponseMessage<DynamicBalancesError> {

	public static final long serialVersionUID = 1152045669224996901L;

	public static final int ID = MessagesEnum.UMSGW_UMSGetDynamicBalancesErrorResponse.getId();

	public UMSGW_DynamicBalancesErrorResponse() {
		// Builds the error response with a null payload; the second constructor sets one.
		super(ID, null);
	}

	public UMSGW_DynamicBalancesErrorResponse(DynamicBalancesError responseData) {
		super(ID, responseData);
	}
}
