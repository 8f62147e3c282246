/*
 * Holds a list of selected game strings for a bonus template; the setter stores the given list and
 * the getter returns that same list object, so the caller and this bean share it.
 */
package com.bralevo.core.client.ums.info;

import com.bralevo.core.common.types.api.IData;

import java.util.List;

public class GamingContext implements IData {

	public List<String> selectedGames;

	public List<String> getSelectedGames() {
		return selectedGames;
	}

	public void setSelectedGames(List<String> selectedGames) {
		this.selectedGames = selectedGames;
	}

	@Override
	public String toString() {
		return "GamingContext{" +
				"selectedGames=" + selectedGames +
				'}';
	}
}
