/*
 * Notification carrying a NotifyClientConfigurationError payload under the
 * CasinoNotifyClientConfigurationError id from MessagesEnumCasino; the two constructors differ
 * only in whether that error is attached.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.response.NotifyClientConfigurationError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class NotifyClientConfigurationErrorNotification extends DataResponseMessage<NotifyClientConfigurationError> {

	private static final long serialVersionUID = -849762990936069831L;
	public static final int ID = MessagesEnumCasino.CasinoNotifyClientConfigurationError.getId();

	public NotifyClientConfigurationErrorNotification(){
		super(ID, null);
	}

	/**
	 * Attaches the given configuration error as the payload.
	 */
	public NotifyClientConfigurationErrorNotification(NotifyClientConfigurationError notifyClientConfigurationError){
		super(ID, notifyClientConfigurationError);
	}
}
