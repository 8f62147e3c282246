/*
 * Successful playing stats response holding two nullable Integer counts, play time and active
 * days, with getters and setters that read and write the public fields directly.
 */
package com.bralevo.ums.common.types.responsiblegaming.response;

import com.bralevo.core.common.types.api.IInfo;
import com.bralevo.system.common.types.api.AbstractGalaxyInfo;

/**
 * Returns:<br/>
 * playTime<br/>
 *  activeDays<br/>
 *
 * @see GetPlayerPlayingStatsError
 */
@SuppressWarnings("serial")
public class GetPlayerPlayingStatsInfo extends AbstractGalaxyInfo implements IInfo {
	public static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer rather than int, so an unset value stays null instead of defaulting to zero.
	 */
	public Integer playTime;
	public Integer activeDays;
	
	public GetPlayerPlayingStatsInfo() {
	}

	public Integer getActiveDays() {
		return activeDays;
	}

	public Integer getPlayTime() {
		return playTime;
	}

	public void setActiveDays(Integer activeDays) {
		this.activeDays = activeDays;
	}

	public void setPlayTime(Integer playTime) {
		this.playTime = playTime;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, followed by the inherited string in its own brackets.
		return new StringBuilder("GetPlayerPlayingStatsInfo [playTime=").append(playTime)
				.append(", activeDays=").append(activeDays)
				.append(", [").append(super.toString()).append("]]")
				.toString();
	}


}
