/*
 * Returns a player's favorite games as a list of strings.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerFavoritesInfo extends AbstractGalaxyInfo implements IInfo {

	public List<String> favoriteGames;

	public GetPlayerFavoritesInfo() {
		super(0);
	}

	/**
	 * Hands back the stored list itself, so a caller's edits change this object; null when never
	 * set.
	 */
	public List<String> getFavoriteGames() {
		return favoriteGames;
	}

	public void setFavoriteGames(List<String> favoriteGames) {
		this.favoriteGames = favoriteGames;
	}

	@Override
	public String toString() {
		return "GetPlayerFavoritesInfo [favoriteGames=" + favoriteGames + ", [" + super.toString() + "]" + "]";
	}
}
