/*
 * Reports a player count together with a calculation time, which is kept as a String and never
 * parsed. Both fields start null and are set through setters. toString prints calculationTime
 * first and then playerCount, for example "GetTotalLoggedInPlayersCountInfo [calculationTime=null,
 * playerCount=42, [" followed by the superclass text and "]]".
 */
package com.bralevo.ums.common.types.authentication.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class GetTotalLoggedInPlayersCountInfo extends AbstractGalaxyInfo implements IInfo {
  public static final long serialVersionUID = 1L;
  public Integer playerCount;
  public String calculationTime;

  public GetTotalLoggedInPlayersCountInfo() {
    super(0);
  }

  public String getCalculationTime() {
    return calculationTime;
  }
  public Integer getPlayerCount() {
    return playerCount;
  }
  public void setCalculationTime(String calculationTime) {
    this.calculationTime = calculationTime;
  }
  public void setPlayerCount(Integer playerCount) {
    this.playerCount = playerCount;
  }
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GetTotalLoggedInPlayersCountInfo [calculationTime=").append(calculationTime).append(", playerCount=");
    sb.append(playerCount).append(", [");
    return sb.append(super.toString()).append("]").append("]").toString();  
  }
  
  
}
