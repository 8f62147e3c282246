/*
 * Requests dynamic balances: a list of balance type names plus client type, client platform and
 * language code, on the correlation-ID request base. Gson maps JSON onto these fields. Only
 * clientType has a custom JSON name; the rest bind by their exact Java names.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IDynamicBalancesRequest;

import java.util.List;

public class UMSGW_DynamicBalancesRequest extends AbstractCorrelationIdGalaxyRequest implements IDynamicBalancesRequest {

	public static final long serialVersionUID = 3049327586294568174L;

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetDynamicBalancesRequest.getId();

	/**
	 * Returned by reference; a null or empty list passes through unchanged.
	 */
	public List<String> balanceTypes;

	/**
	 * Gson writes this field as clienttype and, when reading, also accepts clientType, ClientType
	 * and Clienttype. If several of these keys appear, the last one read wins. A key such as
	 * CLIENTTYPE matches none of them and leaves the field null.
	 */
	@SerializedName(alternate = { "clientType", "ClientType", "Clienttype" }, value = "clienttype")
	private String clientType;

	public String clientPlatform;

	/**
	 * Bound by its exact name, so a JSON key LanguageCode would leave this null.
	 */
	public String languageCode;

	public UMSGW_DynamicBalancesRequest() {
		super(ID, 0);
	}

	@Override
	public List<String> getBalanceTypes() {
		return balanceTypes;
	}

	@Override
	public String getClientPlatform() {
		return clientPlatform;
	}

	@Override
	public String getClientType() {
		return clientType;
	}

	@Override
	public String getLanguageCode() {
		return languageCode;
	}

	public void setBalanceTypes(List<String> balanceTypes) {
		this.balanceTypes = balanceTypes;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, for example balanceTypes=[a, b], followed by
		// the other fields and the nested base text.
		return "UMSGW_DynamicBalancesRequest [balanceTypes=" + balanceTypes + ", clientType=" + clientType + ", clientPlatform=" + clientPlatform
				+ ", languageCode=" + languageCode
				+ ", [" + super.toString() + "]"
		+ "]";
	}
}
