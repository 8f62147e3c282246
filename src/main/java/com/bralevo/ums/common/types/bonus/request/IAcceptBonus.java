package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Request to accept a bonus, carrying only the three fields below on top of the common request
 * contract.
 */
public interface IAcceptBonus extends IGalaxyRequest {
	/** Returns Description field */
	public String getDescription();

	/** Returns FreeBetConfigurationId field */
	public String getFreeBetConfigurationId();

	/** Returns RemoteBonusId field */
	public String getRemoteBonusId();

}
