/*
 * Success response for the player bonus search, holding a SearchPlayerBonusesInfo payload under
 * its MessagesEnum ID.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.SearchPlayerBonusesInfo;

public class UMSGW_SearchPlayerBonusesResponse extends DataResponseMessage<SearchPlayerBonusesInfo> {

	public static final long serialVersionUID = 7479862175071423206L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSSearchPlayerBonusesResponse.getId();

	/**
	 * Attaches the search result passed in.
	 */
	public UMSGW_SearchPlayerBonusesResponse(SearchPlayerBonusesInfo data) {
		super(ID, data);
	}

	/**
	 * Builds the response with a null payload.
	 */
	public UMSGW_SearchPlayerBonusesResponse() {
		super(ID, null);
	}

}
