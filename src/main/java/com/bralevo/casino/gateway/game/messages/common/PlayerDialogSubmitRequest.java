/*
 * Request that carries dialog submit information as an unparsed string field, tagged with the
 * enum-derived submit ID set by the constructor.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class PlayerDialogSubmitRequest extends AbstractGameRequest {
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogSubmitRequest.getId();
	
	public String submitInfoJson;

	@Override
	@GwtIncompatible
	public String toString() {
		// Wraps the value in single quotes, so a value of {} gives
		// PlayerDialogSubmitRequest{submitInfoJson='{}'} and a null value shows as 'null'.
		return "PlayerDialogSubmitRequest{" +
				"submitInfoJson='" + submitInfoJson + '\'' +
				'}';
	}

	public PlayerDialogSubmitRequest() {
		super(ID);
	}

	public String getSubmitInfoJson() {
		return submitInfoJson;
	}

	public void setSubmitInfoJson(String submitInfoJson) {
		this.submitInfoJson = submitInfoJson;
	}
}
