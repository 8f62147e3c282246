/*
 * Request for the balances of the listed balance types, with language code, client type and client
 * platform strings.
 */
package com.bralevo.ums.common.types.authentication.request;

import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IDynamicBalancesRequest extends IGalaxyRequest {

//	---------------------------------- Getters ----------------------------------

	List<String> getBalanceTypes();

	String getLanguageCode();

	String getClientType();

	String getClientPlatform();

}
