/*
 * Error response for the questionnaires scores query, carrying a
 * GetPlayerQuestionnairesScoresError payload under its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerQuestionnairesScoresError;

public class UMSGW_GetPlayerQuestionnairesScoresErrorResponse extends DataResponseMessage<GetPlayerQuestionnairesScoresError> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnairesScoresErrorResponse.getId();

	public UMSGW_GetPlayerQuestionnairesScoresErrorResponse() {
		super(ID, null);
	}

	/**
	 * Passes the caller's error payload unchanged to DataResponseMessage; the no-argument
	 * constructor above uses null instead.
	 */
	public UMSGW_GetPlayerQuestionnairesScoresErrorResponse(GetPlayerQuestionnairesScoresError payload) {
		super(ID, payload);
	}
}
