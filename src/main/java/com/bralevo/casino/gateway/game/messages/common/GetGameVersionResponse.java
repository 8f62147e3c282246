/*
 * Response message that wraps a GetGameVersionInfo payload under its casino message ID, handing
 * DataResponseMessage either null or the supplied info.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GetGameVersionInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoGetGameVersionResponse.
 */
public class GetGameVersionResponse extends DataResponseMessage<GetGameVersionInfo> {
	public static final int ID = MessagesEnumCasino.CasinoGetGameVersionResponse.getId();
	
	
	public GetGameVersionResponse() {
		super(ID, null);
	}
	
	public GetGameVersionResponse(GetGameVersionInfo info) {
		super(ID, info);
	}
	

}
