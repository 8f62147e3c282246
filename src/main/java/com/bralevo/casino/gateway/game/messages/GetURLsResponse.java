/*
 * Wraps a UMSGetUrlsInfo payload in a response tagged with the UMSGetURLSResponse ID. As in the
 * request, the ID is held as a boxed Integer.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.UMSGetUrlsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetURLsResponse extends DataResponseMessage<UMSGetUrlsInfo> { 
	private static final long serialVersionUID = -660939021690572680L;
	
	public static final Integer ID = MessagesEnumCasino.UMSGetURLSResponse.getId();

	/**
	 * Default constructor
	 */	
	public GetURLsResponse() {
		super(ID, null);
	}
	
	/**
	 * @param data the {@link UMSGetUrlsInfo} response data
	 */
	public GetURLsResponse(UMSGetUrlsInfo data) {
		super(ID, data);
	}
}
