/*
 * Notification message that wraps a CooldownTimerInfo payload under the ID read from the casino
 * message enum. Both constructors delegate to DataResponseMessage, giving either a null payload or
 * the supplied timer info.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.notification.CooldownTimerInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

/**
 * Encoding/Decoding class for CasinoCooldownTimerNotification.
 */
public class CooldownTimerNotification extends DataResponseMessage<CooldownTimerInfo> {
	private static final long serialVersionUID = 2531476049995172675L;
	public static final int ID = MessagesEnumCasino.CasinoCooldownTimerNotification.getId();
	
	
	public CooldownTimerNotification() {
		super(ID, null);
	}
	
	public CooldownTimerNotification(CooldownTimerInfo info) {
		super(ID, info);
	}
	

}
