/*
 * Adds a request type, requested player data as Integer values, network types and network data
 * filters. It also adds custom key-value data and a Boolean contact-preference flag that may be
 * null.
 */
package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.galaxy.IGalaxyRequest;

import java.util.List;

public interface IGetPlayerInfoRequest extends IGalaxyRequest {

    String getRequestType();

    List<Integer> getRequestedPlayerData();

    List<String> getRequestedNetworkTypes();

    Boolean getReturnContactPreferences();

    List<StringKeyValuePair> getCustomData();

    List<String> getPlayerNetworkDataFilters();
}
