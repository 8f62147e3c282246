/*
 * Request message that carries four strings for the payments statistics query: client platform,
 * client type, method and start date. The services read them through
 * IGetPaymentsStatisticsRequest. The constructor fixes the MessagesEnum id, and toString logs all
 * four values before the superclass text.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.google.gson.annotations.SerializedName;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.IGetPaymentsStatisticsRequest;

/**
 * Get Payments Statistics request
 *
 */
public class WEBAPI_GetPaymentsStatisticsRequest extends AbstractCorrelationIdHttpRequest implements IGetPaymentsStatisticsRequest {
	public static final long serialVersionUID = -1625810967014063515L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSGetPaymentsStatisticsRequest.getId();

	public String clientPlatform;

	/**
	 * With Gson, this field is written under the JSON name clienttype. When reading, any of the
	 * four listed spellings fills it; for example, a body containing ClientType sets the field.
	 */
	@SerializedName(value = "clienttype", alternate = { "clientType", "ClientType", "Clienttype"})
	private String clientType;

	public String method;

	/**
	 * Kept as a raw String. No date parsing or format check takes place in this class.
	 */
	public String startDate;

	public WEBAPI_GetPaymentsStatisticsRequest() {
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
	public String getMethod() {
		return method;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	public void setClientPlatform(String clientPlatform) {
		this.clientPlatform = clientPlatform;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	@Override
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	@Override
	public String toString() {
		return "GetPaymentsStatisticsRequest" +
				" [clientType=" + clientType +
				", clientPlatform=" + clientPlatform +
				", method=" + method +
				", startDate=" + startDate +
				", [" + super.toString() + "]" +
				"]";
	}
}
