/*
 * Collects lists of jackpot updates keyed by jackpot type, on top of the base info, which is
 * initialised with 0.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JackpotUpdateInfo extends AbstractCasinoGameInfo {

	public Map<String, List<JackpotUpdates>> jackpotUpdates = new HashMap<String, List<JackpotUpdates>>();

	public JackpotUpdateInfo() {
		super(0);
	}

	/**
	 * Puts the list under the given type, replacing any list already stored for that key rather
	 * than merging the two; it fails with NullPointerException if the map was set to null.
	 */
	public void addUpdate(final String jackpotType, final List<JackpotUpdates> updates) {
		jackpotUpdates.put(jackpotType, updates);
	}

	public Map<String, List<JackpotUpdates>> getJackpotUpdates() {
		return jackpotUpdates;
	}

	public void setJackpotUpdates(final Map<String, List<JackpotUpdates>> jackpotUpdates) {
		this.jackpotUpdates = jackpotUpdates;
	}

	@Override
	@GwtIncompatible
	public String toString() {
		return "JackpotUpdateInfo [jackpotUpdates=" + jackpotUpdates + ", " + super.toString() + "]";
	}

}
