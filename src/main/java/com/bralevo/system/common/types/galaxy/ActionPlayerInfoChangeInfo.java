package com.bralevo.system.common.types.galaxy;

import java.util.Map;

/**
 * Galaxy action message data class for player info changes
 */
public class ActionPlayerInfoChangeInfo extends ActionDataInfo{

	/** timestamp representing the latest change of player info */
	public String	changeTimestamp;
	/** actual player information in key-value pairs */
	public Map<String, String>	playerData;

	/**
	 * Both fields start as null, and readers must handle that until they are set.
	 */
	public ActionPlayerInfoChangeInfo() {
		super();
	}

	/**
	 * @param changeTimestamp timestamp representing the latest change of player info
	 * @param playerData actual player information in key-value pairs 
	 */
	public ActionPlayerInfoChangeInfo(String changeTimestamp,
			Map<String, String> playerData) {
		super();
		this.changeTimestamp = changeTimestamp;
		this.playerData = playerData;
	}

	/**
	 * @return the changeTimestamp
	 */
	public String getChangeTimestamp() {
		return changeTimestamp;
	}

	/**
	 * @return the playerData
	 */
	public Map<String, String> getPlayerData() {
		return playerData;
	}

	/**
	 * @param changeTimestamp the changeTimestamp to set
	 */
	public void setChangeTimestamp(String changeTimestamp) {
		this.changeTimestamp = changeTimestamp;
	}

	/**
	 * @param playerData the playerData to set
	 */
	public void setPlayerData(Map<String, String> playerData) {
		this.playerData = playerData;
	}

	@Override
	public String toString() {
		// Every player data entry is printed in full, so all values in the map end up in any log
		// that prints this message.
		return "ActionPlayerInfoChangeInfo [changeTimestamp=" + changeTimestamp + ", playerData=" + playerData + "]";
	}
}
