/*
 * Carries the result of a player block-status query as two public lists: per-profile block status
 * records and blocked platform strings, on top of the shared AbstractGalaxyInfo base. The getters
 * and setters store and return the caller's list references directly, with no copying or null
 * handling. Anyone holding one of these lists can therefore change what this object reports.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.List;

public class GetPlayerBlockStatusInfo extends AbstractGalaxyInfo implements IInfo {

	public List<ProfileBlockStatusData> profileBlockStatuses;
	public List<String> blockedPlatforms;

	public List<String> getBlockedPlatforms() {
		return blockedPlatforms;
	}

	public List<ProfileBlockStatusData> getProfileBlockStatuses() {
		return profileBlockStatuses;
	}

	public void setBlockedPlatforms(List<String> blockedPlatforms) {
		this.blockedPlatforms = blockedPlatforms;
	}

	public void setProfileBlockStatuses(List<ProfileBlockStatusData> profileBlockStatuses) {
		this.profileBlockStatuses = profileBlockStatuses;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Renders each list through its own toString, so a null list prints as null. The base
		// class's text follows inside an extra pair of brackets.
		builder.append("GetPlayerBlockStatusInfo [profileBlockStatuses=").append(profileBlockStatuses)
				.append(", blockedPlatforms=").append(blockedPlatforms).append(", [")
				.append(super.toString()).append("]").append("]");
		return builder.toString();
	}
}
