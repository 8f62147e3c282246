/*
 * Declares a request that carries one trigger type string beyond IGalaxyRequest.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetAvailableBonuses extends IGalaxyRequest {

	/** Returns TriggerType field */
	public String getTriggerType();

}
