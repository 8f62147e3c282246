package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;

/**
 * Gateway request WEBAPI_GetTransactionHistoryRequest; the service proxy fills its fields through the setters.
 */
public class WEBAPI_GetTransactionHistoryRequest extends AbstractCorrelationIdHttpRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.WEBAPI_GetTransactionHistoryRequest.getId();

	public Boolean corrections;
	public java.lang.String endTime;
	public java.lang.String startTime;
	public java.lang.String status;
	public java.lang.String type;

	public WEBAPI_GetTransactionHistoryRequest() {
		super(ID, 0);
	}

	public void setCorrections(Boolean corrections) {
		this.corrections = corrections;
	}

	public void setEndTime(java.lang.String endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(java.lang.String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(java.lang.String status) {
		this.status = status;
	}

	public void setType(java.lang.String type) {
		this.type = type;
	}
}
