/*
 * Wraps a RefreshBalanceError in a response message tagged with its enum-derived ID.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.RefreshBalanceError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class RefreshBalanceErrorResponse extends DataResponseMessage<RefreshBalanceError> {
	
	/**
	 * Fixed Java serialization version; altering it breaks reading instances serialized under the
	 * current value.
	 */
	private static final long serialVersionUID = 2326451227319466270L;
	public static final int ID = MessagesEnumCasino.CasinoRefreshBalanceErrorResponse.getId();

	public RefreshBalanceErrorResponse() {
		super(ID, null);
	}

	public RefreshBalanceErrorResponse(RefreshBalanceError data) {
		super(ID, data);
	}
}
