/*
 * Request carrying a list of integer positions under its casino message ID. The list is stored and
 * returned by reference without any copy, so changes the caller makes to it after setPositions are
 * visible through the message.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

import java.util.List;

/**
 * Encodes/decodes custom CasinoDragonBonusPositionsRequest Command<br>
 * Command: CasinoDragonBonusPositionsRequest
 */

public class DragonBonusPositionsRequest extends AbstractGameRequest {
    private static final long serialVersionUID = 2630137212273068568L;
    public static final int	 ID		= MessagesEnumCasino.CasinoDragonBonusPositionsRequest.getId();

    /**
     * Null until set, and toString then prints "null"; otherwise it prints the list's own string
     * form, such as "[1, 4, 7]".
     */
    public List<Integer> positions;

	public DragonBonusPositionsRequest() {
		super(ID);
	}

	public List<Integer> getPositions() {
		return positions;
	}

	public void setPositions(List<Integer> positions) {
		this.positions = positions;
	}

	@GwtIncompatible
	@Override
	public String toString() {
		return "DragonBonusPositionsRequest [positions=" + positions + "]";
	}
    
}
