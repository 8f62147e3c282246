/*
 * Returns a player's limit history as a single list of LimitHistoryEntryData records. The order
 * and size of the list are whatever the setter is given.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerLimitsHistoryInfo extends AbstractGalaxyInfo implements IInfo {
	/**
	 * Java serialization compares this fixed value when deserializing. Changing it makes
	 * previously serialized forms fail to load.
	 */
	public static final long serialVersionUID = -5911990855783836270L;

	public List<LimitHistoryEntryData> limits;

	public List<LimitHistoryEntryData> getLimits() {
		return limits;
	}

	public void setLimits(List<LimitHistoryEntryData> limits) {
		this.limits = limits;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("GetPlayerLimitsHistoryInfo [limits=").append(limits).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
