/*
 * Abstract login request shared by game login messages: it adds game identity (short name and
 * technology) and four bet limits to the window ID handled by AbstractGameRequest. Subclasses pass
 * their message ID to a constructor. The limits are primitive longs, so unset values read as 0
 * rather than null. Getters implement IGameLoginRequest, and setters write the public fields
 * directly.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.requests.IGameLoginRequest;

/**
 * Base class for all game login request messages.
 */
public abstract class AbstractGameLoginRequest extends AbstractGameRequest implements IGameLoginRequest {

	private static final long serialVersionUID = -1321973141760581401L;
	public String gameShortName;
	/**
	 * No check ties minBet to maxBet or minPosBet to maxPosBet; whatever value is set is returned
	 * as is.
	 */
	public long minBet;
	public String gameTechnology;
	public long maxBet;
	public long minPosBet;
	public long maxPosBet;

	@GwtIncompatible
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder("AbstractGameLoginRequest [");
		sb.append("gameShortName=" + this.gameShortName + ", ");
		sb.append("minBet=" + this.minBet + ", ");
		sb.append("gameTechnology=" + this.gameTechnology + ", ");
		sb.append("maxBet=" + this.maxBet + ", ");
		sb.append("minPosBet=" + this.minPosBet + ", ");
		sb.append("maxPosBet=" + this.maxPosBet + ", ");
		sb.append(super.toString()); 
		sb.append("]");
		return sb.toString();
	}
	
	public AbstractGameLoginRequest(Integer id) {
		super(id);
	}

	@Override
	public String getGameShortName() {
		return gameShortName;
	}

	@Override
	public String getGameTechnology() {
		return gameTechnology;
	}

	@Override
	public long getMaxBet() {
		return maxBet;
	}

	@Override
	public long getMaxPosBet() {
		return maxPosBet;
	}

	@Override
	public long getMinBet() {
		return minBet;
	}

	@Override
	public long getMinPosBet() {
		return minPosBet;
	}

	public void setGameShortName(String gameShortName) {
		this.gameShortName = gameShortName;
	}

	public void setGameTechnology(String gameTechnology) {
		this.gameTechnology = gameTechnology;
	}

	public void setMaxBet(long maxBet) {
		this.maxBet = maxBet;
	}

	public void setMaxPosBet(long maxPosBet) {
		this.maxPosBet = maxPosBet;
	}

	public void setMinBet(long minBet) {
		this.minBet = minBet;
	}

	public void setMinPosBet(long minPosBet) {
		this.minPosBet = minPosBet;
	}

	/**
	 * The int argument is ignored, so this constructor behaves exactly like the single-argument
	 * one.
	 */
	public AbstractGameLoginRequest(Integer id, int unused) {
		super(id);
	}
}
