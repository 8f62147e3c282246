/*
 * Error response for the questionnaire query, wrapping a GetPlayerQuestionnaireError payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerQuestionnaireError;

public class UMSGW_GetPlayerQuestionnaireErrorResponse extends DataResponseMessage<GetPlayerQuestionnaireError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnaireErrorResponse.getId();

	/**
	 * Leaves the payload null; the other constructor passes the given error to DataResponseMessage
	 * under the same ID.
	 */
	public UMSGW_GetPlayerQuestionnaireErrorResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerQuestionnaireErrorResponse(GetPlayerQuestionnaireError payload) {
		super(ID, payload);
	}
}
