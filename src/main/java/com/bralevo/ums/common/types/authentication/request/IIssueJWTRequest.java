/*
 * Request to issue a JWT for the service named by a service id.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IIssueJWTRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getServiceId();

}
