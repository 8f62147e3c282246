/*
 * Response message that delivers a GameDynamicBalanceChangeInfo payload under its own MessagesEnum
 * id. It is otherwise shaped like DynamicBalanceChangeNotification.
 */
package com.bralevo.system.gateway.security.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.api.security.authentication.GameDynamicBalanceChangeInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GameDynamicBalanceChangeNotification extends DataResponseMessage<GameDynamicBalanceChangeInfo> {

	public static final long serialVersionUID = 2607180001611933667L;
	public static final int ID = MessagesEnum.CasinoGameDynamicBalanceChangeNotification.getId();
	
	public GameDynamicBalanceChangeNotification() {
		// Leaves the payload null, for use when the data is set after construction.
		super(ID, null);
	}

	public GameDynamicBalanceChangeNotification(GameDynamicBalanceChangeInfo data) {
		super(ID, data);
	}
}
