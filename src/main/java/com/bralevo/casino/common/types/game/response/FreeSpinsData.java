/*
 * IData holder for a free-spins round: spin count, coin size, total bet, a list of rows, game and
 * free-spin wins, trigger reels, coins, multiplier, mode and a start-bonus value. Every field is a
 * public wrapper type, so an unset value reads as null rather than 0, and unboxing it throws
 * NullPointerException. The class does no arithmetic, so nothing here ties totalBet to coinsize or
 * coins. toString prints all eleven fields in declaration order.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class FreeSpinsData implements IData {

	public Integer numFreeSpins;
	/**
	 * Amounts are held as Long and counts as Integer; mode and startBonus are plain Integers, with
	 * no range checked here.
	 */
	public Long coinsize;
	public Long totalBet;
	public List<Integer> rows;
	public Long gamewin;
	public Long freespinwin;
	public List<Integer> freespinTriggerReels;
	public Integer coins;
	public Integer multiplier;
	public Integer mode;
	public Integer startBonus;

	public FreeSpinsData() {
	}
	
	@Override
	@GwtIncompatible
	public String toString() {
		return "FreeSpinsData [numFreeSpins="+numFreeSpins+", coinsize="+coinsize+", totalBet="+totalBet+", rows="+rows+", gamewin="+gamewin+", freespinwin="+freespinwin+", freespinTriggerReels="+freespinTriggerReels+", coins="+coins+", multiplier="+multiplier+", mode="+mode+", startBonus="+startBonus+"]";
	}

	public Integer getCoins() {
		return coins;
	}

	public Long getCoinsize() {
		return coinsize;
	}

	public List<Integer> getFreespinTriggerReels() {
		return freespinTriggerReels;
	}

	public Long getFreespinwin() {
		return freespinwin;
	}

	public Long getGamewin() {
		return gamewin;
	}

	public Integer getMode() {
		return mode;
	}

	public Integer getMultiplier() {
		return multiplier;
	}

	public Integer getNumFreeSpins() {
		return numFreeSpins;
	}

	public List<Integer> getRows() {
		return rows;
	}

	public Integer getStartBonus() {
		return startBonus;
	}

	public Long getTotalBet() {
		return totalBet;
	}

	public void setCoins(Integer coins) {
		this.coins = coins;
	}

	public void setCoinsize(Long coinsize) {
		this.coinsize = coinsize;
	}

	/**
	 * Stores the given list itself, so the caller and this object share it.
	 */
	public void setFreespinTriggerReels(List<Integer> freespinTriggerReels) {
		this.freespinTriggerReels = freespinTriggerReels;
	}

	public void setFreespinwin(Long freespinwin) {
		this.freespinwin = freespinwin;
	}

	public void setGamewin(Long gamewin) {
		this.gamewin = gamewin;
	}

	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setMultiplier(Integer multiplier) {
		this.multiplier = multiplier;
	}

	public void setNumFreeSpins(Integer numFreeSpins) {
		this.numFreeSpins = numFreeSpins;
	}

	/**
	 * Keeps the list reference as passed, with no copy and no null check.
	 */
	public void setRows(List<Integer> rows) {
		this.rows = rows;
	}

	public void setStartBonus(Integer startBonus) {
		this.startBonus = startBonus;
	}

	public void setTotalBet(Long totalBet) {
		this.totalBet = totalBet;
	}
}
