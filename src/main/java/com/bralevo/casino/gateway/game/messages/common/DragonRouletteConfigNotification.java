/*
 * Notification message that wraps a DragonRouletteConfig payload under its casino message ID. The
 * no-argument constructor gives DataResponseMessage a null payload, and the other constructor
 * passes the supplied configuration through unchanged.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.DragonRouletteConfig;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoDragonRouletteConfigNotification.
 */
public class DragonRouletteConfigNotification extends DataResponseMessage<DragonRouletteConfig> {
	private static final long serialVersionUID = 8130781334051646815L;
	public static final int ID = MessagesEnumCasino.CasinoDragonRouletteConfigNotification.getId();
	
	
	public DragonRouletteConfigNotification() {
		super(ID, null);
	}
	
	public DragonRouletteConfigNotification(DragonRouletteConfig info) {
		super(ID, info);
	}
	

}
