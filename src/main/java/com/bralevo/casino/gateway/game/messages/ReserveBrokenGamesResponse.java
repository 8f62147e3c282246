/*
 * Response carrying a ReserveBrokenGamesInfo payload under the CasinoReserveBrokenGamesResponse
 * id, passed to DataResponseMessage by both constructors.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ReserveBrokenGamesInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ReserveBrokenGamesResponse extends DataResponseMessage<ReserveBrokenGamesInfo> {

	private static final long serialVersionUID = 7198211916118799918L;
	/**
	 * Held as an Integer object rather than an int.
	 */
	public static final Integer ID = MessagesEnumCasino.CasinoReserveBrokenGamesResponse.getId();

	public ReserveBrokenGamesResponse(){
		super(ID, null);
	}

	public ReserveBrokenGamesResponse(ReserveBrokenGamesInfo reserveBrokenGamesInfo){
		super(ID, reserveBrokenGamesInfo);
	}
}
