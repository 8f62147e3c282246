/*
 * Maps each jackpot type to a single JackpotUpdatesRedesign entry, filled one entry at a time with
 * addUpdate or replaced whole with setJackpotUpdates.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.core.common.types.api.IInfo;

import java.util.HashMap;
import java.util.Map;

public class JackpotUpdateRedesignInfo implements IInfo {

	public Map<String, JackpotUpdatesRedesign> jackpotUpdates = new HashMap<String, JackpotUpdatesRedesign>();

	/**
	 * A second call with the same type overwrites the earlier entry, since HashMap keeps one value
	 * per key.
	 */
	public void addUpdate(final String jackpotType, final JackpotUpdatesRedesign jackpots) {
		jackpotUpdates.put(jackpotType, jackpots);
	}

	public Map<String, JackpotUpdatesRedesign> getJackpotUpdates() {
		return jackpotUpdates;
	}

	/**
	 * Replaces the map that addUpdate writes into, so later additions go into the caller's map.
	 */
	public void setJackpotUpdates(final Map<String, JackpotUpdatesRedesign> jackpotUpdates) {
		this.jackpotUpdates = jackpotUpdates;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "JackpotUpdateInfo [jackpotUpdates=" + jackpotUpdates + "]";
	}

}
