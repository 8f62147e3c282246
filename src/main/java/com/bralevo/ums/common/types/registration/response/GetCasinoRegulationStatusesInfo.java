/*
 * Returns a casino's regulation value together with a list of regulation status entries, both
 * public fields with plain getters and setters. The entry type is shared with the player
 * regulation statuses response.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetCasinoRegulationStatusesInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 1L;
	public List<CasinoRegulationStatusData> casinoRegulationStatuses;
	public String casinoRegulation;

	public GetCasinoRegulationStatusesInfo() {
		super(0);
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show up in this object;
	 * null when unset.
	 */
	public List<CasinoRegulationStatusData> getCasinoRegulationStatuses() {
		return casinoRegulationStatuses;
	}

	public String getCasinoRegulation() {
		return casinoRegulation;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setCasinoRegulationStatuses(List<CasinoRegulationStatusData> casinoRegulationStatuses) {
		this.casinoRegulationStatuses = casinoRegulationStatuses;
	}

	public void setCasinoRegulation(String casinoRegulation) {
		this.casinoRegulation = casinoRegulation;
	}

	@Override
	public String toString() {
		return "GetCasinoRegulationStatusesInfo [casinoRegulationStatuses=" + casinoRegulationStatuses
				+ ", casinoRegulation=" + casinoRegulation + ", [" + super.toString() + "]" + "]";
	}

}
