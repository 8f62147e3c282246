package com.bralevo.ums.common.types.wallet.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

/**
 * Asks for open game sessions, filtered by network ids and status.
 */
public interface IGetOpenGameSessionsRequest extends IGalaxyRequest {
	/**
	 * Specify list of networks to check.
	 */
	List<String> getNetworkIds();

	/**
	 * The status of game sessions.
	 */
	String getStatus();
}
