/*
 * Declares a request that adds one balance type string to IGalaxyRequest.
 */
package com.bralevo.ums.common.types.bonus.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetBalanceBreakdownRequest extends IGalaxyRequest {
	/** Returns BalanceType field */
	public String getBalanceType();
}
