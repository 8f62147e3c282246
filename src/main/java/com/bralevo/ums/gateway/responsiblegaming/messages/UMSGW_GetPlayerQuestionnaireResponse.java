/*
 * Response carrying a GetPlayerQuestionnaireInfo payload under its MessagesEnum ID, set through
 * DataResponseMessage by both constructors. The no-argument one leaves the payload null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerQuestionnaireInfo;

public class UMSGW_GetPlayerQuestionnaireResponse extends DataResponseMessage<GetPlayerQuestionnaireInfo> {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnaireResponse.getId();

	public UMSGW_GetPlayerQuestionnaireResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerQuestionnaireResponse(GetPlayerQuestionnaireInfo payload) {
		super(ID, payload);
	}
}
