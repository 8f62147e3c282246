/*
 * Carries a login-info response: a Long version number, a String-to-String map of player data and
 * a change date kept as a String, alongside the correlationId field inherited from
 * AbstractGalaxyInfo. Build it empty and fill it through setters, or pass all three values to the
 * three-argument constructor, which sends them through those same setters. toString prints every
 * field and then the superclass text inside nested brackets.
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

import java.util.Map;

public class GetPlayerLoginInfoInfo extends AbstractGalaxyInfo implements IInfo {	
	   public static final long serialVersionUID = 1L;
   public Long dataVersion;
  public Map<String,String> playerDataMap;
  public String changeDate;
  
  public GetPlayerLoginInfoInfo() {
		super(0);
	}
  
	/**
	 * Each argument goes through its setter, so both constructors leave the object in the same
	 * state; the map reference is stored as given, not copied.
	 */
	public GetPlayerLoginInfoInfo(Long dataVersion, Map<String, String> playerDataMap, String changeDate) {
		super(0);
		setDataVersion(dataVersion);
		setPlayerDataMap(playerDataMap);
		setChangeDate(changeDate);
	}

public String getChangeDate() {
		return changeDate;
	}

	@Override
	public String getCorrelationId() {
		return correlationId;
	}

	public Long getDataVersion() {
		return dataVersion;
	}

	public Map<String,String> getPlayerDataMap() {
		return playerDataMap;
	}

	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	@Override
	public void setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
	}

	public void setDataVersion(Long dataVersion) {
		this.dataVersion = dataVersion;
	}

	public void setPlayerDataMap(Map<String,String> playerDataMap) {
		this.playerDataMap = playerDataMap;
	}

	@Override
 public String toString(){
   StringBuilder sb = new StringBuilder("GetPlayerLoginInfoInfo [dataVersion=").append(dataVersion);
   sb.append(", playerDataMap=").append(playerDataMap).append(", changeDate=").append(changeDate);
   // Example: dataVersion 3, map {k=v}, no change date and no correlation id give
   // "GetPlayerLoginInfoInfo [dataVersion=3, playerDataMap={k=v}, changeDate=null,
   // correlationId=null, [" followed by the superclass text and "]]".
   sb.append(", correlationId=").append(correlationId).append(", [");
   return sb.append(super.toString()).append("]").append("]").toString();
 }
}
