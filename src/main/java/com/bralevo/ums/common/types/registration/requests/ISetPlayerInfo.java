/*
 * Read-only view of a galaxy request with player data: address details, contact address, custom
 * key-value pairs, a string map, per-network entries and a change timestamp.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;
import java.util.Map;

public interface ISetPlayerInfo extends IGalaxyRequest {

	AddressDetailsData getAddressDetails();

	String getChangeTimestamp();

	ContactAddressData getContactAddress();

	List<StringKeyValuePair> getCustomData();

	Map<String, String> getDataMap();

	List<NetworkPlayerDataData> getPlayerNetworkData();

}
