/*
 * Wraps a GetPlayerQuestionnairesScoresInfo payload in a DataResponseMessage tagged with this
 * response's MessagesEnum ID; the no-argument form builds it with null data, the other with the
 * given payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetPlayerQuestionnairesScoresInfo;

public class UMSGW_GetPlayerQuestionnairesScoresResponse extends DataResponseMessage<GetPlayerQuestionnairesScoresInfo> {

	public final static Integer ID = MessagesEnum.UMSGW_GetPlayerQuestionnairesScoresResponse.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerQuestionnairesScoresResponse() {
		super(ID, null);
	}

	public UMSGW_GetPlayerQuestionnairesScoresResponse(GetPlayerQuestionnairesScoresInfo data){
		super(ID, data);
	}

}
