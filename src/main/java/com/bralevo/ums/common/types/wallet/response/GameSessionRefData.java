/*
 * Describes one game session reference: its remote session code, network, game type, client type
 * and platform, the ims session id and its start date, the table name and id, and the gambling
 * session id. All ten fields are public strings with matching getters and setters and no checks,
 * so a value that was never set is simply null. toString prints them in an order that differs from
 * the declaration order, starting with remoteSessionCode and ending with gamblingSessionId.
 */
package com.bralevo.ums.common.types.wallet.response;


public class GameSessionRefData {
	public String clientPlatform;
	public String clientType;
	public String gamblingSessionId;
	public String gameType;
	public String imsGameSessionId;
	/**
	 * Stored in whatever text form the source supplied; nothing here parses or compares it as a
	 * date.
	 */
	public String imsGameSessionStartDate;
	public String networkId;
	public String remoteSessionCode;
	public String tableId;
	public String tableName;

	public String getClientPlatform() {
		return clientPlatform;
	}

	public String getClientType() {
		return clientType;
	}

	public String getGamblingSessionId() {
		return gamblingSessionId;
	}

	public String getGameType() {
		return gameType;
	}

	public String getImsGameSessionId() {
		return imsGameSessionId;
	}

	public String getImsGameSessionStartDate() {
		return imsGameSessionStartDate;
	}

	public String getNetworkId() {
		return networkId;
	}

	public String getRemoteSessionCode() {
		return remoteSessionCode;
	}

	public String getTableId() {
		return tableId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setGamblingSessionId(String gamblingSessionId) {
		this.gamblingSessionId = gamblingSessionId;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setImsGameSessionId(String imsGameSessionId) {
		this.imsGameSessionId = imsGameSessionId;
	}

	public void setImsGameSessionStartDate(String imsGameSessionStartDate) {
		this.imsGameSessionStartDate = imsGameSessionStartDate;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	public void setRemoteSessionCode(String remoteSessionCode) {
		this.remoteSessionCode = remoteSessionCode;
	}

	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Override
	public String toString() {
		// A field added to the class must also be added to this chain, or it will be missing from
		// the string.
		final StringBuilder builder = new StringBuilder("GameSessionRefData [remoteSessionCode=")
				.append(remoteSessionCode).append(", networkId=").append(networkId).append(", gameType=")
				.append(gameType).append(", clientType=").append(clientType).append(", clientPlatform=")
				.append(clientPlatform).append(", imsGameSessionId=").append(imsGameSessionId)
				.append(", imsGameSessionStartDate=").append(imsGameSessionStartDate).append(", tableName=")
				.append(tableName).append(", tableId=").append(tableId).append(", gamblingSessionId=");
		return builder.append(gamblingSessionId).append("]").toString();
	}
}
