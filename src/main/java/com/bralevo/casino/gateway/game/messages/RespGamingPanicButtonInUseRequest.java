package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;

/**
 * Tells the game server that the player is using the responsible gaming panic button.
 */
public class RespGamingPanicButtonInUseRequest extends AbstractGameRequest {
	public static final int ID = MessagesEnumCasino.CasinoRespGamingPanicButtonInUseRequest.getId();

	public RespGamingPanicButtonInUseRequest() {
		super(ID);
	}
}
