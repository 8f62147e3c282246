/*
 * Error response carrying a ReserveBrokenGamesError payload under the
 * CasinoReserveBrokenGamesErrorResponse id from MessagesEnumCasino; both constructors send that id
 * to DataResponseMessage, the default one with a null payload.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.ReserveBrokenGamesError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class ReserveBrokenGamesErrorResponse extends DataResponseMessage<ReserveBrokenGamesError> {

	private static final long serialVersionUID = -8934720822707302020L;
	public static final int ID = MessagesEnumCasino.CasinoReserveBrokenGamesErrorResponse.getId();

	public ReserveBrokenGamesErrorResponse(){
		super(ID, null);
	}

	public ReserveBrokenGamesErrorResponse(ReserveBrokenGamesError reserveBrokenGamesError){
		super(ID, reserveBrokenGamesError);
	}
}
