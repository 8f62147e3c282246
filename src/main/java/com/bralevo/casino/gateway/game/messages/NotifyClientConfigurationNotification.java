/*
 * Notification carrying a NotifyClientConfigurationInfo payload under the
 * CasinoNotifyClientConfigurationNotification id, which both constructors pass to
 * DataResponseMessage.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.NotifyClientConfigurationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class NotifyClientConfigurationNotification extends DataResponseMessage<NotifyClientConfigurationInfo> {

	private static final long serialVersionUID = -1362156026980854832L;
	/**
	 * Held as an Integer object rather than an int, and set once when the class initializes.
	 */
	public static final Integer ID = MessagesEnumCasino.CasinoNotifyClientConfigurationNotification.getId();
	
	public NotifyClientConfigurationNotification(){
		super(ID, null);
	}

	public NotifyClientConfigurationNotification(NotifyClientConfigurationInfo notifyClientConfigurationInfo){
		super(ID, notifyClientConfigurationInfo);
	}
}
