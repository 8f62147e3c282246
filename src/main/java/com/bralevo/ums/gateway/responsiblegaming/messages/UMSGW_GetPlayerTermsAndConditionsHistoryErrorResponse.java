/*
 * Error reply for a terms and conditions history lookup, carrying
 * GetPlayerTermsAndConditionsHistoryError as its DataResponseMessage data under its MessagesEnum
 * ID; it is built with null data or with the given error object.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerTermsAndConditionsHistoryError;

public class UMSGW_GetPlayerTermsAndConditionsHistoryErrorResponse extends DataResponseMessage<GetPlayerTermsAndConditionsHistoryError> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerTermsAndConditionsHistoryErrorResponse.getId();
	public static final long serialVersionUID = 1L;

    public UMSGW_GetPlayerTermsAndConditionsHistoryErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerTermsAndConditionsHistoryErrorResponse(GetPlayerTermsAndConditionsHistoryError errorData) {
        super(ID, errorData);
    }

}
