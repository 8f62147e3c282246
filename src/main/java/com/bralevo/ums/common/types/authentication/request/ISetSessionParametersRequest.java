/*
 * Request to set session parameters for the session identified by a token, passed as a list of UMS
 * string key-value mappings.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;
import com.bralevo.system.common.types.galaxy.UMSStringKeyValuePair;

import java.util.List;

public interface ISetSessionParametersRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	List<UMSStringKeyValuePair> getMappings();

	String getToken();

}
