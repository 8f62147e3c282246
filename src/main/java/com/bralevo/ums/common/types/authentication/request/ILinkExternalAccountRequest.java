package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

/**
 * Links an external identity account by token and service type.
 */
public interface ILinkExternalAccountRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	/**
	 * 
	 * @return - the identity token
	 * 
	 */
	String getIdentityToken();

	/**
	 * 
	 * @return - identity service type
	 * 
	 */
	String getType();

}
