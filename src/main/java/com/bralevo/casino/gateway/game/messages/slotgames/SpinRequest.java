/*
 * Game request describing one slot spin as a long bet, a coin count, a list of line numbers and a
 * spin type string, all read through ISpinRequest. Each field is public and has a setter. None is
 * range-checked or null-checked here, so a zero bet, a negative coin count or a null line list all
 * pass through unchanged.
 */
package com.bralevo.casino.gateway.game.messages.slotgames;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest;
import com.bralevo.casino.gateway.game.messages.AbstractGameRequest;

import java.util.List;

public class SpinRequest extends AbstractGameRequest implements ISpinRequest {

	private static final long serialVersionUID = 4406367609515299104L;
	public static final int ID = MessagesEnumCasino.CasinoSpinRequest.getId();

	/**
	 * A long, so bets beyond the int range fit; 0 until set.
	 */
	public long bet;
	public int numCoins;
	/**
	 * Null until set; setLines is the only setter here marked as part of ISpinRequest.
	 */
	public List<Integer> lines;
	/**
	 * Free-form string with no fixed set of values checked in this class.
	 */
	public String spinType;

	@Override
	@GwtIncompatible
	public String toString() {
		// Lists all four spin fields first, then super.toString() for the inherited request
		// fields.
		return "SpinRequest [bet=" + bet + ", numCoins=" + numCoins + ", lines=" + lines + ", spinType=" + spinType
			   + ", " + super.toString() + "]";
	}

	/**
	 * Default constructor
	 */
	public SpinRequest() {
		super(ID);
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest#getBet()
	 */
	@Override
	public long getBet() {
		return bet;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest#getLines()
	 */
	@Override
	public List<Integer> getLines() {
		return lines;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest#getNumCoins()
	 */
	@Override
	public int getNumCoins() {
		return numCoins;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest#getSpinType()
	 */
	@Override
	public String getSpinType() {
		return spinType;
	}

	public void setBet(long bet) {
		this.bet = bet;
	}

	/* (non-Javadoc)
	 * @see com.bralevo.casino.common.types.game.requests.slotgames.ISpinRequest#setLines(java.util.List)
	 */
	@Override
	public void setLines(List<Integer> lines) {
		// Keeps the caller's list itself, so later changes to that list show up in the request.
		this.lines = lines;
	}

	public void setNumCoins(int numCoins) {
		this.numCoins = numCoins;
	}

	public void setSpinType(String spinType) {
		this.spinType = spinType;
	}

}
