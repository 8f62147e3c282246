/*
 * Response listing broken games as strings, tied to a game window through the inherited windowId.
 */
package com.bralevo.casino.common.types.game.response;

import com.bralevo.casino.common.types.game.GwtIncompatible;

import java.util.List;

public class BrokenGamesListInfo extends AbstractCasinoGameInfo {
	
	public List<String> brokenGames;

	public BrokenGamesListInfo() {
		super(0);
	}
	
	@GwtIncompatible
	@Override
	public String toString() {
		// Nests the parent's window id text after the list.
		return "BrokenGamesInfo [brokenGames=" + brokenGames + ", " + super.toString() + "]";
	}

	public List<String> getBrokenGames() {
		return brokenGames;
	}

	public void setBrokenGames(List<String> brokenGames) {
		this.brokenGames = brokenGames;
	}
}
