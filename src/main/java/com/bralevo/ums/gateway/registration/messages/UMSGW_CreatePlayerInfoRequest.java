/*
 * Holds a create-player-info request: a string data map, change timestamp, casino name, token,
 * custom key-value data, network player data and two address objects. These are exposed through
 * the ICreatePlayerInfoRequest getters and plain setters. Two convenience constructors run the
 * no-argument one, which fixes the message ID, and then fill the timestamp, data map and casino
 * name, plus custom data in the longer form. toString builds a log line in which every data-map
 * value except the user name goes through SecurityUtils masking and the token is partially masked.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.common.types.api.SecurityUtils;
import com.bralevo.system.common.types.api.security.authentication.requests.StringKeyValuePair;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.AddressDetailsData;
import com.bralevo.ums.common.types.registration.requests.ContactAddressData;
import com.bralevo.ums.common.types.registration.requests.ICreatePlayerInfoRequest;
import com.bralevo.ums.common.types.registration.requests.NetworkPlayerDataData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMSGW_CreatePlayerInfoRequest extends AbstractCorrelationIdGalaxyRequest implements ICreatePlayerInfoRequest {

	public static final long serialVersionUID = 8156410518025958682L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCreatePlayerInfoRequest.getId();

	/**
	 * Starts as an empty HashMap only when the no-argument constructor is used alone. The other
	 * constructors and setDataMap replace it with the caller's map, which may be null and is
	 * stored as that same reference.
	 */
	public Map<String, String> dataMap = new HashMap<>();
	public String changeTimestamp;
	public List<StringKeyValuePair> customData;
	public String casinoName;
	public String token;
	public List<NetworkPlayerDataData> playerNetworkData;
	public ContactAddressData contactAddress;
	public AddressDetailsData addressDetails;

	public UMSGW_CreatePlayerInfoRequest() {
		super(ID, 0);
	}

	/**
	 * Calls this() first so the message ID and base-class setup are in place before the fields are
	 * assigned.
	 */
	public UMSGW_CreatePlayerInfoRequest(String changeTimestamp, Map<String, String> dataMap, String casinoName) {
		this();
		this.changeTimestamp = changeTimestamp;
		this.dataMap = dataMap;
		this.casinoName = casinoName;
	}

	/**
	 * Same as the three-argument form but also sets customData; playerNetworkData, token and both
	 * address fields stay null.
	 */
	public UMSGW_CreatePlayerInfoRequest(String changeTimestamp, Map<String, String> dataMap, String casinoName,
			List<StringKeyValuePair> customData) {
		this();
		this.changeTimestamp = changeTimestamp;
		this.dataMap = dataMap;
		this.casinoName = casinoName;
		this.customData = customData;
	}

	@Override
	public AddressDetailsData getAddressDetails() {
		return addressDetails;
	}

	@Override
	public String getCasinoName() {
		return casinoName;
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

	@Override
	public String getToken() {
		return token;
	}

	public void setAddressDetails(AddressDetailsData addressDetails) {
		this.addressDetails = addressDetails;
	}

	public void setCasinoName(String casinoName) {
		this.casinoName = casinoName;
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

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Masked values go into a separate map, so toString never alters dataMap itself.
		Map<String, String> maskedDataMap = new HashMap<>();
		String key;
        String value;
        String maskedVal;
        // A null dataMap leaves maskedDataMap empty, so the log shows {} rather than null.
        if (dataMap != null) {
            for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                // The masked form is computed for every entry but is used only when the key is not
                // username.
                maskedVal = SecurityUtils.getMaskedValue(value);

                // every value except the user name is masked
                if (!"username".equalsIgnoreCase(key)) {
                    maskedDataMap.put(key, maskedVal);
                } else {
                    // The key match ignores case. With entries UserName=bob and city=Rome, bob is
                    // logged as is, while Rome is replaced by its getMaskedValue result.
                    maskedDataMap.put(key, value);
                }
            }
        }

		// Only the token gets partial masking. customData, addressDetails and contactAddress are
		// appended through their own toString, and playerNetworkData is left out. The masked map
		// is a HashMap, so entry order in the log is not fixed.
		sb.append("CreatePlayerInfoRequest [casinoName=").append(casinoName).append(", changeTimestamp=").append(changeTimestamp)
				.append(", customData=").append(customData).append(", addressDetails=").append(addressDetails)
				.append(", contactAddress=").append(contactAddress).append(", token=")
				.append(SecurityUtils.getMaskedPartiallyValue(token)).append(", dataMap=").append(maskedDataMap)
				.append(", [").append(super.toString()).append("]").append("]");
		return sb.toString();
	}
}
