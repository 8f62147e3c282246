/*
 * Notification carrying PlayerDialogInfo, built on the shared data-response base with its own
 * enum-derived ID; the no-argument form sends that ID without data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.PlayerDialogInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerDialogNotification extends DataResponseMessage<PlayerDialogInfo> {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogNotification.getId();

	public PlayerDialogNotification() {
		super(ID, null);
	}

	public PlayerDialogNotification(PlayerDialogInfo data) {
		super(ID, data);
	}
}
