/*
 * Request to validate player data, carrying a token, service and casino names, and the validation
 * data as a single string.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

public interface IValidatePlayerDataRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getToken();

	String getService();

	String getCasino();

	String getValidationData();

}
