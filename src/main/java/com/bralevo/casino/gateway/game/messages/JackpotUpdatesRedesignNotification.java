/*
 * Notification wrapping a JackpotUpdateRedesignInfo payload, with its id taken from the
 * CasinoJackpotUpdatesRedesignNotification entry of MessagesEnumCasino and passed to
 * DataResponseMessage by both constructors.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.JackpotUpdateRedesignInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JackpotUpdatesRedesignNotification extends DataResponseMessage<JackpotUpdateRedesignInfo>{

	private static final long serialVersionUID = -2648548265866929363L;

	public static final int ID = MessagesEnumCasino.CasinoJackpotUpdatesRedesignNotification.getId();

	/**
	 * default ctor
	 */
	public JackpotUpdatesRedesignNotification() {
		super(ID, null);
	}

	/**
	 * Attaches the given redesign update info as the payload.
	 */
	public JackpotUpdatesRedesignNotification(JackpotUpdateRedesignInfo data) {
		super(ID, data);
	}

}
