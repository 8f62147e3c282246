/*
 * Wraps a SessionLimitsUpdateError in a response message under the session-limits-update error ID
 * from the casino message enum.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.SessionLimitsUpdateError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class SessionLimitsUpdateErrorResponse extends DataResponseMessage<SessionLimitsUpdateError> {

	public static final int ID = MessagesEnumCasino.CasinoSessionLimitsUpdateErrorResponse.getId();

	public SessionLimitsUpdateErrorResponse() {
		super(ID, null);
	}

	public SessionLimitsUpdateErrorResponse(SessionLimitsUpdateError error) {
		// The error object becomes the message's data, under the same ID the no-argument
		// constructor uses.
		super(ID, error);
	}
}
