/*
 * Wraps a JsonPlusOneCommandError in a response message tagged with its casino enum ID.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.error.JsonPlusOneCommandError;
import com.bralevo.core.messages.api.DataResponseMessage;

public class JsonPlusOneCommandErrorResponse extends DataResponseMessage<JsonPlusOneCommandError> {
	
	/**
	 * Fixed version for Java serialization; changing it makes instances serialized with the
	 * current value fail to deserialize.
	 */
	private static final long serialVersionUID = 2326551327312466270L;
	public static final int ID = MessagesEnumCasino.CasinoJsonPlusOneCommandErrorResponse.getId();

	public JsonPlusOneCommandErrorResponse() {
		super(ID, null);
	}

	public JsonPlusOneCommandErrorResponse(JsonPlusOneCommandError data) {
		super(ID, data);
	}
}
