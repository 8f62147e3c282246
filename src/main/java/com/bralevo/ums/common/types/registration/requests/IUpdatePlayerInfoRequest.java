package com.bralevo.ums.common.types.registration.requests;

import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import java.util.List;
import java.util.Map;

/**
 * Fields of the UpdatePlayerInfoRequest request.
 */
public interface IUpdatePlayerInfoRequest {

    AddressDetailsData getAddressDetails();

    String getChangeTimestamp();

    ContactAddressData getContactAddress();

    List<StringKeyValuePair> getCustomData();

    Map<String, String> getDataMap();

    List<NetworkPlayerDataData> getPlayerNetworkData();

}
