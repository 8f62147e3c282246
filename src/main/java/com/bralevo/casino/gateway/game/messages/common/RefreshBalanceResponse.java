/*
 * Wraps RefreshBalanceInfo as a response message under the refresh-balance response ID from the
 * casino message enum; the no-argument form sends that ID with null data.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.RefreshBalanceInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RefreshBalanceResponse extends DataResponseMessage<RefreshBalanceInfo> {
	
	public static final int ID = MessagesEnumCasino.CasinoRefreshBalanceResponse.getId();

	public RefreshBalanceResponse() {
		super(ID, null);
	}

	public RefreshBalanceResponse(RefreshBalanceInfo data) {
		super(ID, data);
	}
}
