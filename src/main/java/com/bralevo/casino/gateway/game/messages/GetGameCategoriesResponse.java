/*
 * Wraps a GetGameCategoriesInfo payload in a response tagged with the GetGameCategoriesResponse
 * entry's ID. The no-argument constructor passes null as the data.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetGameCategoriesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetGameCategoriesResponse extends DataResponseMessage<GetGameCategoriesInfo> {
	private static final long serialVersionUID = -4496191746111694738L;
	
	public static final int ID = MessagesEnumCasino.GetGameCategoriesResponse.getId();

	public GetGameCategoriesResponse() {
		super(ID, null);
	}

	public GetGameCategoriesResponse(GetGameCategoriesInfo data) {
		super(ID, data);
	}

}
