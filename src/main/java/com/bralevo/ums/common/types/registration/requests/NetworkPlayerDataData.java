/*
 * Mutable holder that pairs a network id with a string-to-string map of that network's data;
 * ISetPlayerInfo returns a list of these.
 */
package com.bralevo.ums.common.types.registration.requests;

import java.util.Map;

public class NetworkPlayerDataData {

	/**
	 * Fields are public, so code can write them directly as well as through the setters.
	 */
	public Map<String, String> networkData;
	public String networkId;

	public Map<String, String> getNetworkData() {
		return networkData;
	}

	public String getNetworkId() {
		return networkId;
	}

	/**
	 * Stores the caller's map reference, not a copy, so later changes to that map show up here.
	 */
	public void setNetworkData(Map<String, String> networkData) {
		this.networkData = networkData;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("NetworkPlayerDataData [networkId=");
		builder.append(networkId);
		builder.append(", networkData=");
		builder.append(networkData);
		builder.append("]");
		return builder.toString();
	}

}
