/*
 * Response carrying a RegulatorLoginInfo payload under the CasinoRegulatorLoginResponse id; pass
 * the login info to the one-argument constructor to attach it, or use the default one for a null
 * payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.RegulatorLoginInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RegulatorLoginResponse extends DataResponseMessage<RegulatorLoginInfo> {

	private static final long serialVersionUID = 1301892850936127325L;
	
	public static final int ID = MessagesEnumCasino.CasinoRegulatorLoginResponse.getId();

	/**
	 * default ctor
	 */
	public RegulatorLoginResponse() {
		super(ID, null);
	}

	public RegulatorLoginResponse(RegulatorLoginInfo loginInfo) {
		super(ID, loginInfo);
	}
}
