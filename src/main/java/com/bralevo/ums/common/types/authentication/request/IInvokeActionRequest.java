/*
 * Request to invoke an action for a casino, carrying a token, a challenge response and extra
 * parameters as string key-value pairs.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IInvokeActionRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	String getCasino();

	String getToken();

	String getChallengeResponse();

	List<StringKeyValuePair> getParameters();

}
