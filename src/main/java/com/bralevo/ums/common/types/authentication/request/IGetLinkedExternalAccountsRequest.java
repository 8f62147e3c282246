/*
 * Request for the external accounts linked to a player, filtered by an identity service type
 * string.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetLinkedExternalAccountsRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	/**
	 * 
	 * @return - identity service type
	 * 
	 */
	String getType();

}
