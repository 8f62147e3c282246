/*
 * Carries a player search result, made of a count and a list of PlayerData, on top of the
 * AbstractGalaxyInfo base state.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class SearchPlayersInfo extends AbstractGalaxyInfo implements IInfo {

	/**
	 * Set separately from foundPlayers, and nothing here keeps it equal to the list size. Both
	 * values are null until set.
	 */
	public Integer resultCount;
	public List<PlayerData> foundPlayers;

	public SearchPlayersInfo() {
		super(0);
	}

	public List<PlayerData> getFoundPlayers() {
		return foundPlayers;
	}

	public Integer getResultCount() {
		return resultCount;
	}

	public void setFoundPlayers(List<PlayerData> foundPlayers) {
		this.foundPlayers = foundPlayers;
	}

	public void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}
	
	/**
	 * Prints every found player in full through PlayerData.toString, then the base class text in
	 * an inner bracket.
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("SearchPlayersInfo [resultCount=").append(resultCount).append(", ");
	    sb.append("foundPlayers=").append(foundPlayers).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}

}
