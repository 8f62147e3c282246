/*
 * Carries a game's betting limits as a plain data holder: scalar bet bounds, coin sizes, limit
 * collections for several game kinds and nested alternative limit sets. Each field is public and
 * is also read or assigned directly by a getter and setter pair, with no validation, defaults or
 * copying, so every field is null until set. The nested altLimits list lets one instance hold
 * further complete GameLimitsInfo objects, and toString descends into them.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.List;
import java.util.Map;

public class GameLimitsInfo implements IInfo {

	public Integer funNoticeGames;

	public Integer funNoticePayouts;

	public String gameGroup;

	public Long minBet;

	public Long maxBet;

	public Long minPosBet;

	public Long maxPosBet;

	/**
	 * Coin sizes are kept as a list of Long in the order supplied; no sorting or removal of
	 * duplicates happens here.
	 */
	public List<Long> coinSizes;

	public Long overrideCoin;

	public List<RouletteLimits> rouletteLimits;

	public SidebetLimits sidebetLimits;

	/**
	 * Holds further complete limit sets of this same type, each with its own bounds, coin sizes
	 * and possibly its own altLimits, so the structure can nest to any depth.
	 */
	public List<GameLimitsInfo> altLimits;

	/**
	 * Keyed by enum constants, so each limit type maps to at most one min/max pair; a type missing
	 * from the map has no entry rather than a default.
	 */
	public Map<SpinAWinLimitTypesEnum, LimitsData> spinAWinLimits;

	public Map<TableLimitTypesEnum, LimitsData> tableLimits;

	public List<GameLimitsInfo> getAltLimits() {
		return altLimits;
	}

	public List<Long> getCoinSizes() {
		return coinSizes;
	}

	public Integer getFunNoticeGames() {
		return funNoticeGames;
	}

	public Integer getFunNoticePayouts() {
		return funNoticePayouts;
	}

	public String getGameGroup() {
		return gameGroup;
	}

	public Long getMaxBet() {
		return maxBet;
	}

	public Long getMaxPosBet() {
		return maxPosBet;
	}

	public Long getMinBet() {
		return minBet;
	}

	public Long getMinPosBet() {
		return minPosBet;
	}

	public Long getOverrideCoin() {
		return overrideCoin;
	}

	public List<RouletteLimits> getRouletteLimits() {
		return rouletteLimits;
	}

	public SidebetLimits getSidebetLimits() {
		return sidebetLimits;
	}

	public Map<SpinAWinLimitTypesEnum, LimitsData> getSpinAWinLimits() {
		return spinAWinLimits;
	}

	public Map<TableLimitTypesEnum, LimitsData> getTableLimits() {
		return tableLimits;
	}

	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show through getAltLimits and toString.
	 */
	public void setAltLimits(List<GameLimitsInfo> altLimits) {
		this.altLimits = altLimits;
	}

	public void setCoinSizes(List<Long> coinSizes) {
		this.coinSizes = coinSizes;
	}

	public void setFunNoticeGames(Integer funNoticeGames) {
		this.funNoticeGames = funNoticeGames;
	}

	public void setFunNoticePayouts(Integer funNoticePayouts) {
		this.funNoticePayouts = funNoticePayouts;
	}

	public void setGameGroup(String gameGroup) {
		this.gameGroup = gameGroup;
	}

	public void setMaxBet(Long maxBet) {
		this.maxBet = maxBet;
	}

	public void setMaxPosBet(Long maxPosBet) {
		this.maxPosBet = maxPosBet;
	}

	public void setMinBet(Long minBet) {
		this.minBet = minBet;
	}

	public void setMinPosBet(Long minPosBet) {
		this.minPosBet = minPosBet;
	}

	public void setOverrideCoin(Long overrideCoin) {
		this.overrideCoin = overrideCoin;
	}

	public void setRouletteLimits(List<RouletteLimits> rouletteLimits) {
		this.rouletteLimits = rouletteLimits;
	}

	public void setSidebetLimits(SidebetLimits sidebetLimits) {
		this.sidebetLimits = sidebetLimits;
	}

	public void setSpinAWinLimits(Map<SpinAWinLimitTypesEnum, LimitsData> spinAWinLimits) {
		this.spinAWinLimits = spinAWinLimits;
	}

	public void setTableLimits(Map<TableLimitTypesEnum, LimitsData> tableLimits) {
		this.tableLimits = tableLimits;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		// Builds the text by string concatenation: null fields print as null, and collections
		// print through their own toString, which for altLimits calls this method on each nested
		// instance.
		return "GameLimitsInfo [funNoticeGames=" + funNoticeGames + ", funNoticePayouts=" + funNoticePayouts + ", gameGroup=" + gameGroup + ", minBet=" + minBet + ", maxBet=" + maxBet
				+ ", minPosBet=" + minPosBet + ", maxPosBet=" + maxPosBet + ", coinSizes=" + coinSizes + ", overrideCoin=" + overrideCoin + ", rouletteLimits=" + rouletteLimits
				+ ", sidebetLimits=" + sidebetLimits + ", altLimits=" + altLimits + ", spinAWinLimits=" + spinAWinLimits + ", tableLimits=" + tableLimits + "]";
	}

}
