/*
 * Returns a player's regulation status history as a list, using the same entry type as the casino
 * regulation statuses response.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerRegulationStatusesInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	/**
	 * Entries keep the order of the list given to the setter; nothing here sorts them by time.
	 */
	public List<CasinoRegulationStatusData> playerRegulationStatusHistory;

	public GetPlayerRegulationStatusesInfo() {
		super(0);
	}

	/**
	 * Returns the stored reference rather than a copy, and null when unset.
	 */
	public List<CasinoRegulationStatusData> getPlayerRegulationStatusHistory() {
		return playerRegulationStatusHistory;
	}

	public void setPlayerRegulationStatusHistory(List<CasinoRegulationStatusData> playerRegulationStatusHistory) {
		this.playerRegulationStatusHistory = playerRegulationStatusHistory;
	}

	@Override
	public String toString() {
		return "GetPlayerRegulationStatusesInfo [playerRegulationStatusHistory=" + playerRegulationStatusHistory
				+ ", [" + super.toString() + "]" + "]";
	}

}
