/*
 * Holds a player's network data: VIP level, nickname, player id, a change timestamp and a flag for
 * whether updates are requested. Every field is public, null until set, and exposed through plain
 * getters and setters. toString lists all five in declaration order, ahead of the parent's text.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetNetworkPlayerDataInfo extends AbstractGalaxyInfo implements IInfo {

	public String networkVipLevel;
	public String networkNickname;
	public String networkPlayerId;
	/**
	 * A wrapper Boolean, so null means the flag was never supplied; unboxing it then throws
	 * NullPointerException.
	 */
	public Boolean requestUpdates;
	/**
	 * Kept as text; nothing here parses or validates its format.
	 */
	public String changeTimestamp;

	public GetNetworkPlayerDataInfo() {
		super(0);
	}

	public String getChangeTimestamp() {
		return changeTimestamp;
	}

	public String getNetworkNickname() {
		return networkNickname;
	}

	public String getNetworkPlayerId() {
		return networkPlayerId;
	}

	public String getNetworkVipLevel() {
		return networkVipLevel;
	}

	public Boolean getRequestUpdates() {
		return requestUpdates;
	}

	public void setChangeTimestamp(String changeTimestamp) {
		this.changeTimestamp = changeTimestamp;
	}

	public void setNetworkNickname(String networkNickname) {
		this.networkNickname = networkNickname;
	}

	public void setNetworkPlayerId(String networkPlayerId) {
		this.networkPlayerId = networkPlayerId;
	}

	public void setNetworkVipLevel(String networkVipLevel) {
		this.networkVipLevel = networkVipLevel;
	}

	public void setRequestUpdates(Boolean requestUpdates) {
		this.requestUpdates = requestUpdates;
	}

	@Override
	public String toString() {
		return "GetNetworkPlayerDataInfo [networkVipLevel=" + networkVipLevel + ", networkNickname=" + networkNickname
				+ ", networkPlayerId=" + networkPlayerId + ", requestUpdates=" + requestUpdates + ", changeTimestamp="
				+ changeTimestamp + ", [" + super.toString() + "]" + "]";
	}
}
