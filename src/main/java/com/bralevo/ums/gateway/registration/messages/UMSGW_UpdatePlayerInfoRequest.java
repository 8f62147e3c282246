/*
 * Holds the fields of a player-info update request: a change timestamp, a string map of values,
 * custom key-value pairs, address and contact data, and per-network player data. Constructors and
 * setters store the given references as they are, and the interface getters return those same
 * objects, so changes made through a returned map or list show in the request. toString is the
 * only method that transforms anything, and it works on a separate copy of dataMap.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.AddressDetailsData;
import com.bralevo.ums.common.types.registration.requests.ContactAddressData;
import com.bralevo.ums.common.types.registration.requests.IUpdatePlayerInfoRequest;
import com.bralevo.ums.common.types.registration.requests.NetworkPlayerDataData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMSGW_UpdatePlayerInfoRequest extends AbstractCorrelationIdGalaxyRequest implements IUpdatePlayerInfoRequest {

    public static final long serialVersionUID = -3210426631776593091L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSUpdatePlayerInfoRequest.getId();

    public String changeTimestamp;
    /**
     * Starts as an empty map, so a request built with the no-argument constructor has a non-null
     * dataMap. The other constructors and setDataMap replace it with the caller's map, which may
     * be null.
     */
    public Map<String, String> dataMap = new HashMap<String, String>();
    public List<StringKeyValuePair> customData;
    public AddressDetailsData addressDetails;
    public ContactAddressData contactAddress;
    public List<NetworkPlayerDataData> playerNetworkData;

    public UMSGW_UpdatePlayerInfoRequest() {
        super(ID, 0);
    }

    /**
     * Calls the no-argument constructor first so the ID is set, then replaces the timestamp and
     * the default empty map. Custom, address, contact and network data stay null.
     */
    public UMSGW_UpdatePlayerInfoRequest(String changeTimestamp, Map<String, String> dataMap){
        this();
        this.changeTimestamp = changeTimestamp;
        this.dataMap = dataMap;
    }

    /**
     * Works like the two-argument form but also stores customData, and the remaining object fields
     * stay null.
     */
    public UMSGW_UpdatePlayerInfoRequest(String changeTimestamp, Map<String, String> dataMap, List<StringKeyValuePair> customData){
        this();
        this.changeTimestamp = changeTimestamp;
        this.dataMap = dataMap;
        this.customData = customData;
    }

    @Override
    public AddressDetailsData getAddressDetails() {
        return addressDetails;
    }

    @Override
    public String getChangeTimestamp() {
        return changeTimestamp;
    }

    @Override
    public ContactAddressData getContactAddress() {
        return contactAddress;
    }

    @Override
    public List<StringKeyValuePair> getCustomData() {
        return customData;
    }

    @Override
    public Map<String, String> getDataMap() {
        return dataMap;
    }

    @Override
    public List<NetworkPlayerDataData> getPlayerNetworkData() {
        return playerNetworkData;
    }

    public void setAddressDetails(AddressDetailsData addressDetails) {
        this.addressDetails = addressDetails;
    }

    public void setChangeTimestamp(String changeTimestamp) {
        this.changeTimestamp = changeTimestamp;
    }

    public void setContactAddress(ContactAddressData contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setCustomData(List<StringKeyValuePair> customData) {
        this.customData = customData;
    }

    public void setDataMap(Map<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setPlayerNetworkData(List<NetworkPlayerDataData> playerNetworkData) {
        this.playerNetworkData = playerNetworkData;
    }

    @Override
    public String toString() {
        // Each value goes through SecurityUtils.getMaskedValue into a new map, with keys copied as
        // they are. The log text therefore never holds the raw dataMap values, and the request's
        // own map is left unchanged.
        final Map<String, String> cloneDataMap = new HashMap<String, String>();
        // With a null dataMap the loop is skipped and the text shows "dataMap={}", so a null map
        // and an empty map print the same.
        if (dataMap != null) {
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                cloneDataMap.put(entry.getKey(), SecurityUtils.getMaskedValue(entry.getValue()));
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("UpdatePlayerInfoRequest [changeTimestamp=");
        builder.append(changeTimestamp);
        builder.append(", dataMap=");
        builder.append(cloneDataMap);
        builder.append(", customData=");
        builder.append(customData);
        builder.append(", addressDetails=");
        builder.append(addressDetails);
        builder.append(", contactAddress=");
        builder.append(contactAddress);
        // The parent's text is nested in an inner pair of brackets, giving
        // "UpdatePlayerInfoRequest [..., contactAddress=..., [<super>]]".
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
