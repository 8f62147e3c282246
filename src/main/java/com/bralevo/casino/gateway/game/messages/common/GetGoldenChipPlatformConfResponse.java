/*
 * Carries GetGoldenChipPlatformConfInfo as a response message under the ID of the matching casino
 * enum constant; both constructors pass that same ID to the superclass.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.GetGoldenChipPlatformConfInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetGoldenChipPlatformConfResponse extends DataResponseMessage<GetGoldenChipPlatformConfInfo> {

	public static final int ID = MessagesEnumCasino.CasinoGetGoldenChipPlatformConfResponse.getId();

	public GetGoldenChipPlatformConfResponse() {
		// No data attached; the payload slot stays null.
		super(ID, null);
	}

	public GetGoldenChipPlatformConfResponse(GetGoldenChipPlatformConfInfo data) {
		super(ID, data);
	}
}
