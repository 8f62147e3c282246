/*
 * Notification carrying PlayerToasterDialogInfo, sent through the shared data-response base type
 * and told apart from other messages only by its casino enum ID.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.PlayerToasterDialogInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PlayerToasterDialogNotification extends DataResponseMessage<PlayerToasterDialogInfo> {

	public static final int ID = MessagesEnumCasino.CasinoPlayerToasterDialogNotification.getId();

	public PlayerToasterDialogNotification() {
		super(ID, null);
	}

	public PlayerToasterDialogNotification(PlayerToasterDialogInfo data) {
		super(ID, data);
	}
}
