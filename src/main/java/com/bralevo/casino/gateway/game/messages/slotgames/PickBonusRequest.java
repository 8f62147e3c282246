/*
 * Game request that holds the list of pick strings sent for a pick bonus. The list is read through
 * the IPickBonusRequest getter and filled either by the setter or directly through the public
 * field.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.slotgames.IPickBonusRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

import java.util.List;

public class PickBonusRequest extends AbstractGameRequest implements IPickBonusRequest {

	private static final long serialVersionUID = 4406367609515299105L;
	public static final int ID = MessagesEnumCasino.CasinoPickBonusRequest.getId();

	/**
	 * Null until assigned, and the getter hands back this same list rather than a copy.
	 */
	public List<String> picks;

	@Override
	@GwtIncompatible
	public String toString() {
		// Prints only the picks, not the inherited request fields that SpinRequest and
		// SlotGameLoginRequest append through super.toString().
		return "PickBonusRequest [picks=" + picks + "]";
	}

	/**
	 * Default constructor
	 */
	public PickBonusRequest() {
		// Ties this request to the CasinoPickBonusRequest id from the casino message enum.
		super(ID);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.IPickBonusRequest#getPicks()
	 */
	@Override
	public List<String> getPicks() {
		return picks;
	}

	public void setPicks(List<String> picks) {
		this.picks = picks;
	}
	
}
