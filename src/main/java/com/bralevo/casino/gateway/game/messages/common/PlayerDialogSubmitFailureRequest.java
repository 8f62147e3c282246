/*
 * Request that carries a dialog submit-failure description as a raw string under its own message
 * ID; the string is stored and returned as given, with no parsing here.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

public class PlayerDialogSubmitFailureRequest extends AbstractGameRequest{
	
	public static final int ID = MessagesEnumCasino.CasinoPlayerDialogSubmitFailureRequest.getId();
	
	/**
	 * Public, and also reachable through the getter and setter; null until assigned.
	 */
	public String submitFailureInfoJson;

	@Override
	@GwtIncompatible
	public String toString() {
		return "PlayerDialogSubmitFailureRequest{" +
				"submitFailureInfoJson='" + submitFailureInfoJson + '\'' +
				'}';
	}

	public PlayerDialogSubmitFailureRequest() {
		super(ID);
	}

	public String getSubmitFailureInfoJson() {
		return submitFailureInfoJson;
	}

	public void setSubmitFailureInfoJson(String submitFailureInfoJson) {
		this.submitFailureInfoJson = submitFailureInfoJson;
	}
}
