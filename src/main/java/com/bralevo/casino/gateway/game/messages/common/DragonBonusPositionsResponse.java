/*
 * Response message that wraps a DragonBonusPositionsInfo payload under the ID from the casino
 * message enum. Its constructors pass that ID to DataResponseMessage with either a null payload or
 * the supplied info.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.DragonBonusPositionsInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoDragonBonusPositionsResponse.
 */
public class DragonBonusPositionsResponse extends DataResponseMessage<DragonBonusPositionsInfo> {
	private static final long serialVersionUID = 6946870275795852020L;
	public static final int ID = MessagesEnumCasino.CasinoDragonBonusPositionsResponse.getId();
	
	
	public DragonBonusPositionsResponse() {
		super(ID, null);
	}
	
	public DragonBonusPositionsResponse(DragonBonusPositionsInfo info) {
		super(ID, info);
	}
	

}
