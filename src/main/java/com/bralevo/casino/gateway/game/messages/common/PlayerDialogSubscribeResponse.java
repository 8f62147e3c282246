/*
 * Wraps PlayerDialogSubscribeInfo as a response message tagged with the subscribe-response ID from
 * the casino message enum, read once when the class loads.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.PlayerDialogSubscribeInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerDialogSubscribeResponse  extends DataResponseMessage<PlayerDialogSubscribeInfo>{
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogSubscribeResponse.getId();

	public PlayerDialogSubscribeResponse() {
		super(ID, null);
	}

	public PlayerDialogSubscribeResponse(PlayerDialogSubscribeInfo data) {
		super(ID, data);
	}
}
