/*
 * Holds one jackpot's details for the redesigned update response: the game and level, a guaranteed
 * hit time and amount, multipliers, a fixed win, and bet and win caps. All fields are public
 * nullable wrappers with plain getters and setters. Nothing here computes with them or checks them
 * against each other.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

public class JackpotUpdatesRedesign implements IData {

	public String gameCode;

	public String level;

	/**
	 * Kept as text; this class does no parsing or time arithmetic on it.
	 */
	public String guaranteedHitTime;
	/**
	 * A Long, unlike the Double multipliers and caps below.
	 */
	public Long guaranteedHitAmount;

	public Double betMult;
	public Double seedMult;
	public Double fixedWin;

	public Double maxBet;
	public Double maxWin;

	public Double getBetMult() {
		return betMult;
	}

	public Double getFixedWin() {
		return fixedWin;
	}

	public String getGameCode() {
		return gameCode;
	}

	public Long getGuaranteedHitAmount() {
		return guaranteedHitAmount;
	}

	public String getGuaranteedHitTime() {
		return guaranteedHitTime;
	}

	public String getLevel() {
		return level;
	}

	public Double getMaxBet() {
		return maxBet;
	}

	public Double getMaxWin() {
		return maxWin;
	}

	public Double getSeedMult() {
		return seedMult;
	}

	public void setBetMult(final Double betMult) {
		this.betMult = betMult;
	}

	public void setFixedWin(final Double fixedWin) {
		this.fixedWin = fixedWin;
	}

	public void setGameCode(final String gameCode) {
		this.gameCode = gameCode;
	}

	public void setGuaranteedHitAmount(final Long guaranteedHitAmount) {
		this.guaranteedHitAmount = guaranteedHitAmount;
	}

	public void setGuaranteedHitTime(final String guaranteedHitTime) {
		this.guaranteedHitTime = guaranteedHitTime;
	}

	public void setLevel(final String level) {
		this.level = level;
	}

	public void setMaxBet(final Double maxBet) {
		this.maxBet = maxBet;
	}

	public void setMaxWin(final Double maxWin) {
		this.maxWin = maxWin;
	}

	public void setSeedMult(final Double seedMult) {
		this.seedMult = seedMult;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Wraps gameCode, level, guaranteedHitTime and guaranteedHitAmount in single quotes, while
		// the Double fields print without quotes.
		return "JackpotUpdatesRedesign{" + "gameCode='" + gameCode + '\'' + ", level='" + level + '\'' + ", guaranteedHitTime='" + guaranteedHitTime + '\'' + ", guaranteedHitAmount='"
				+ guaranteedHitAmount + '\'' + ", betMult=" + betMult + ", seedMult=" + seedMult + ", fixedWin=" + fixedWin + ", maxBet=" + maxBet + ", maxWin=" + maxWin + '}';
	}

}
