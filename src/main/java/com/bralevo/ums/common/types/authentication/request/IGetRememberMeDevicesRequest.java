/*
 * Request for remember-me devices, narrowed by a single status string.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IGetRememberMeDevicesRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getStatus();

}
