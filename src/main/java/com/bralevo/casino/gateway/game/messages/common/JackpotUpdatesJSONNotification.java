/*
 * Notification that pushes a JackpotUpdatesJSONNotificationPayload through the same data-response
 * base type the replies use, set apart only by its enum-derived message ID.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.JackpotUpdatesJSONNotificationPayload;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JackpotUpdatesJSONNotification extends DataResponseMessage<JackpotUpdatesJSONNotificationPayload> {

	public static final int ID = MessagesEnumCasino.CasinoJackpotUpdatesJSONNotification.getId();

	public JackpotUpdatesJSONNotification() {
		// Empty notification: same ID, null payload.
		super(ID, null);
	}

	public JackpotUpdatesJSONNotification(JackpotUpdatesJSONNotificationPayload data) {
		super(ID, data);
	}

}
