/*
 * Wraps a GetGoldenChipConfigurationInfo payload in a response tagged with the
 * SystemGetGoldenChipConfigurationResponse ID. The no-argument constructor passes null as the
 * data, and the other passes the given info.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.GetGoldenChipConfigurationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class GetGoldenChipConfigurationResponse extends DataResponseMessage<GetGoldenChipConfigurationInfo> {
	private static final long serialVersionUID = 122727853689367389L;

	public static final int ID = MessagesEnumCasino.SystemGetGoldenChipConfigurationResponse.getId();

	public GetGoldenChipConfigurationResponse() {
		super(ID, null);
	}

	public GetGoldenChipConfigurationResponse(GetGoldenChipConfigurationInfo data) {
		super(ID, data);
	}

}
