package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.SearchPlayersInfo;

/**
 * Gateway message UMSGW_SearchPlayersResponse, carrying a SearchPlayersInfo payload.
 */
public class UMSGW_SearchPlayersResponse extends DataResponseMessage<SearchPlayersInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_SearchPlayersResponse.getId();

	public UMSGW_SearchPlayersResponse() {
		super(ID, null);
	}

	public UMSGW_SearchPlayersResponse(SearchPlayersInfo data) {
		super(ID, data);
	}
}
