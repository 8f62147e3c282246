/*
 * Carries a player code and a user id on top of the AbstractGalaxyInfo base state. Each can be
 * read or written through its public field or its accessor.
 */
package com.bralevo.ums.common.types.registration.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

public class SetPlayerInfoInfo extends AbstractGalaxyInfo implements IInfo {

	public static final long serialVersionUID = 7221561418153188254L;
	/**
	 * This is a boxed Long, so it stays null until set; unboxing it into a long while null throws
	 * NullPointerException.
	 */
	public Long playerCode;
	public String userId;

	public SetPlayerInfoInfo() {
		super(0);
	}
	/**
	 * @return the playerCode
	 */
	public Long getPlayerCode() {
		return playerCode;
	}
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param playerCode the playerCode to set
	 */
	public void setPlayerCode(Long playerCode) {
		this.playerCode = playerCode;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	/**
	 * Prints both ids as stored, with null shown as the word null, then the base text in an inner
	 * bracket: SetPlayerInfoInfo [playerCode=..., userId=..., [<base text>]].
	 */
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    sb.append("SetPlayerInfoInfo [playerCode=").append(playerCode).append(", ");
	    sb.append("userId=").append(userId).append(", [");
	    sb.append(super.toString()).append("]]");
	    return sb.toString();
	}

}
