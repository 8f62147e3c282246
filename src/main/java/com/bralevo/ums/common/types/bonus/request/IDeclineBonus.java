package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request to decline a bonus, identified by its remote bonus id.
 */
public interface IDeclineBonus extends IGalaxyRequest {
	/** Returns Description field */
	public String getDescription();

	/** Returns RemoteBonusId field */
	public String getRemoteBonusId();
}
