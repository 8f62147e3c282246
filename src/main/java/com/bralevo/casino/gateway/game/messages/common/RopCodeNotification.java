/*
 * Notification carrying RopCodeNotificationInfo through the shared data-response base, identified
 * by its casino enum ID; without an argument it carries that ID and null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.RopCodeNotificationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RopCodeNotification extends DataResponseMessage<RopCodeNotificationInfo> {

	public static final int ID = MessagesEnumCasino.CasinoRopCodeNotification.getId();

	public RopCodeNotification() {
		super(ID, null);
	}

	public RopCodeNotification(RopCodeNotificationInfo data) {
		super(ID, data);
	}
}
