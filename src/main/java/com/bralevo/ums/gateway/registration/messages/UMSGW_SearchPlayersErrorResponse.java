package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SearchPlayersError;

/**
 * Gateway message UMSGW_SearchPlayersErrorResponse, carrying a SearchPlayersError payload.
 */
public class UMSGW_SearchPlayersErrorResponse extends DataResponseMessage<SearchPlayersError> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SearchPlayersErrorResponse.getId();

	public UMSGW_SearchPlayersErrorResponse() {
		super(ID, null);
	}

	public UMSGW_SearchPlayersErrorResponse(SearchPlayersError data) {
		super(ID, data);
	}
}
