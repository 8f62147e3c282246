/*
 * Notification wrapping a JackpotUpdateInfo payload under the CasinoJackpotUpdatesNotification id
 * from MessagesEnumCasino; the no-argument constructor leaves the payload null, and the other
 * attaches the given update.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.JackpotUpdateInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JackpotUpdatesNotification extends DataResponseMessage<JackpotUpdateInfo>{

	private static final long serialVersionUID = 7175298909496307329L;

	public static final int ID = MessagesEnumCasino.CasinoJackpotUpdatesNotification.getId();

	/**
	 * default ctor
	 */
	public JackpotUpdatesNotification() {
		super(ID, null);
	}

	public JackpotUpdatesNotification(JackpotUpdateInfo data) {
		super(ID, data);
	}

}
