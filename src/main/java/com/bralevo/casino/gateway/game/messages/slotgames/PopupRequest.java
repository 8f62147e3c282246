/*
 * Game request carrying a list of string parameters for a popup, read through the IPopupRequest
 * getter and filled by the setter or the public field.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.slotgames.IPopupRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

import java.util.List;

public class PopupRequest extends AbstractGameRequest implements IPopupRequest {

	private static final long serialVersionUID = -2674143960740605652L;
	public static final int ID = MessagesEnumCasino.CasinoPopupRequest.getId();
	
	/**
	 * Null until set; the getter returns this same reference, so a caller that changes the list
	 * changes the request.
	 */
	public List<String> params;

	/**
	 * Default constructor
	 */
	public PopupRequest() {
		super(ID);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.IPopupRequest#getParams()
	 */
	@Override
	public List<String> getParams() {
		return params;
	}

	public void setParams(List<String> params) {
		this.params = params;
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		// Reads through getParams rather than the field, so an override of the getter also changes
		// the printed text; inherited request fields are left out.
		return "PopupRequest [params=" + getParams() + "]";
	}

}
