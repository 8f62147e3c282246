/*
 * Carries a change to a player's login info: a data version, a change ID, a date held as text, and
 * a map from string keys to string values. It sits on the correlation-ID request base. The fields
 * are public and can also be set through setters, and the interface getters pass them to the
 * handler.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IChangePlayerLoginInfoRequest;

import java.util.Map;

public class UMSGW_ChangePlayerLoginInfoRequest extends AbstractCorrelationIdGalaxyRequest implements IChangePlayerLoginInfoRequest {

	public static final long serialVersionUID = 5640704632858526966L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSChangePlayerLoginInfoRequest.getId();

	public Long dataVersion;

	public Long changeId;

	/**
	 * The map is stored and returned by reference, so later edits to the caller's map show through
	 * this request.
	 */
	public Map<String, String> playerDataMap;

	/**
	 * Kept as a String with no parsing here, so its format is whatever the sender supplies.
	 */
	public String changeDate;

	public UMSGW_ChangePlayerLoginInfoRequest() {
		super(ID, 0);
	}

	@Override
	public String getChangeDate() {
		return changeDate;
	}

	@Override
	public Long getChangeId() {
		return changeId;
	}

	@Override
	public Long getDataVersion() {
		return dataVersion;
	}

	@Override
	public Map<String, String> getPlayerDataMap() {
		return playerDataMap;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public void setChangeId(Long changeId) {
		this.changeId = changeId;
	}

	public void setDataVersion(Long dataVersion) {
		this.dataVersion = dataVersion;
	}

	public void setPlayerDataMap(Map<String, String> playerDataMap) {
		this.playerDataMap = playerDataMap;
	}

	@Override
	public String toString() {
		// Prints the whole map through its own toString, so every entry appears in the output, for
		// example playerDataMap={k=v}.
		return "ChangePlayerLoginInfoRequest [dataVersion=" + dataVersion + ", changeId=" + changeId + ", playerDataMap=" + playerDataMap + ", changeDate="
				+ changeDate + ", [" + super.toString() + "]"
		+ "]";
	}
}
