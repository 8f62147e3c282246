/*
 * Requests a player's lifetime statistics for the named statistics types, a product, the client's
 * type and platform, and a list of regulated game types to include. Most values sit in public
 * fields with matching setters, but the client type is private and is reached only through its
 * getter and setter. The getters implement IGetPlayerLifetimeStatisticsRequest, so handlers read
 * the request through that interface. The constructor hands the message id and a 0 to the
 * correlation-id request base.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetPlayerLifetimeStatisticsRequest;

import java.util.List;

public class UMSGW_GetPlayerLifetimeStatisticsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerLifetimeStatisticsRequest {

    public static final long serialVersionUID = 1L;

    /**
     * Uses the UMSGW_UMS_WALLET_ entry of MessagesEnum, like the matching response and error
     * response.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetPlayerLifetimeStatisticsRequest.getId();

    public String clientPlatform;

	/**
	 * Gson writes this field as "clienttype" and, when reading, accepts that name or any of the
	 * three alternate spellings. If more than one appears in the same JSON, the last one read
	 * wins.
	 */
	@SerializedName(value = "clienttype", alternate = {"clientType", "ClientType", "Clienttype"})
	private String clientType;

    public List<String> statisticsTypes;

    public String product;

    public List<String> includeRegulatedGameTypes;

    
    public UMSGW_GetPlayerLifetimeStatisticsRequest() {
        super(ID, 0);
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
	public List<String> getIncludeRegulatedGameTypes() {
		// Returns the stored list itself, so changes made by a caller show in this request.
		return includeRegulatedGameTypes;
	}


	@Override
	public String getProduct() {
		return product;
	}


	@Override
	public List<String> getStatisticsTypes() {
		return statisticsTypes;
	}


	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}


	public void setClientType(String clientType) {
		this.clientType = clientType;
	}


	public void setIncludeRegulatedGameTypes(List<String> includeRegulatedGameTypes) {
		this.includeRegulatedGameTypes = includeRegulatedGameTypes;
	}


	public void setProduct(String product) {
		this.product = product;
	}


	public void setStatisticsTypes(List<String> statisticsTypes) {
		this.statisticsTypes = statisticsTypes;
	}


	@Override
	public String toString() {
		// The label omits the UMSGW_ prefix of the class name, so log searches must use the text
		// exactly as written here.
		return "GetPlayerLifetimeStatisticsRequest [clientType=" + clientType + ", clientPlatform=" + clientPlatform + ", statisticsTypes=" + statisticsTypes + ", product="
				+ product + ", includeRegulatedGameTypes=" + includeRegulatedGameTypes + ", [" + super.toString() + "]]";
	}
}
