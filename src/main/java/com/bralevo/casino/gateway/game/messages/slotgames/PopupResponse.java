/*
 * Response message that wraps a PopupInfo payload under the id taken from the CasinoPopupResponse
 * enum entry.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.PopupInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PopupResponse extends DataResponseMessage<PopupInfo> {

	private static final long serialVersionUID = -6778560906545132832L;
	
	public static final Integer ID = MessagesEnumCasino.CasinoPopupResponse.getId();
	
	/**
	 * Default constructor
	 */
	public PopupResponse() {
		// Passes a null payload, giving a popup response that carries only its id.
		super(ID, null);
	}

	public PopupResponse(PopupInfo data) {
		super(ID, data);
	}

}
