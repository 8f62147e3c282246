/*
 * Holds a player's network identity as four strings: network id, nickname, network type and a
 * blocked value. Each can be reached through its public field or its getter and setter, and no
 * setter checks its input.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.SecurityUtils;

public class NetworkPlayerData {

	public String networkId;
	public String nickname;
	public String networkType;
	public String blocked;

	public String getBlocked() {
		return blocked;
	}

	public String getNetworkId() {
		return networkId;
	}

	public String getNetworkType() {
		return networkType;
	}

	public String getNickname() {
		return nickname;
	}

	public void setBlocked(String blocked) {
		this.blocked = blocked;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * Only blocked goes through SecurityUtils.getMaskedValue before printing; the other three
	 * fields print exactly as stored.
	 */
	@Override
	public String toString() {
		return "NetworkPlayerDataData [networkId=" + networkId + ", nickname=" + nickname + ", networkType=" + networkType + ", blocked=" + SecurityUtils.getMaskedValue(blocked) + "]";
	}
}
