/*
 * Holds one lifetime statistic for a player, keyed by three strings (clientType, clientPlatform
 * and statisticsType), with its value in monetaryValue. Unlike most classes beside it, it
 * implements no interface and declares no serialVersionUID. Fields are public, and the accessors
 * read and write them directly.
 */
package com.bralevo.ums.common.types.wallet.response;

import com.bralevo.system.common.types.galaxy.OGPMoneyInfo;

public class PlayerLifetimeStatisticsData {

	public String clientType;
	public String clientPlatform;
	public String statisticsType;
	public OGPMoneyInfo monetaryValue;

	//getters & setters
	public String getClientPlatform() {
		return clientPlatform;
	}
	public String getClientType() {
		return clientType;
	}
	public OGPMoneyInfo getMonetaryValue() {
		return monetaryValue;
	}
	public String getStatisticsType() {
		return statisticsType;
	}
	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}
	public void setClientType(String clientType) {
		this.clientType = clientType;
	}
	public void setMonetaryValue(OGPMoneyInfo monetaryValue) {
		this.monetaryValue = monetaryValue;
	}
	public void setStatisticsType(String statisticsType) {
		this.statisticsType = statisticsType;
	}

	/**
	 * Prints the three key strings before the money value, e.g. PlayerLifetimeStatisticsData
	 * [clientType=null, clientPlatform=null, statisticsType=null, monetaryValue=null] for a new
	 * instance.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("PlayerLifetimeStatisticsData [");
		builder.append("clientType=");
		builder.append(clientType);
		builder.append(", clientPlatform=");
		builder.append(clientPlatform);
		builder.append(", statisticsType=");
		builder.append(statisticsType);
		builder.append(", monetaryValue=");
		builder.append(monetaryValue);
		builder.append("]");
		return builder.toString();
	}
	
}
