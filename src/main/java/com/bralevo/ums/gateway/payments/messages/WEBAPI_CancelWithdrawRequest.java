/*
 * Holds the transaction code and reason of a request to cancel a withdrawal. It arrives as an HTTP
 * request with a correlation id and is read through the ICancelWithdrawRequest getters.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.payments.request.ICancelWithdrawRequest;

public class WEBAPI_CancelWithdrawRequest extends AbstractCorrelationIdHttpRequest implements ICancelWithdrawRequest {

	public static final long serialVersionUID = 6965396430679546976L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentCancelWithdrawRequest.getId();
	/**
	 * Both fields are public and unvalidated, so either may be null or empty; the getters return
	 * them unchanged.
	 */
	public String transactionCode;
	public String reason;
	
	public WEBAPI_CancelWithdrawRequest () {
		super(ID, 0);
	}

	@Override
	public String getReason() {
		return reason;
	}

	@Override
	public String getTransactionCode() {
		return transactionCode;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	@Override
    public String toString() {
        // Produces e.g. "CancelWithdrawRequest [transactionCode=T1, reason=R, [<super>]]". The
        // label lacks the WEBAPI_ prefix of the class name, and null values print as null.
        StringBuilder builder = new StringBuilder();
        builder.append("CancelWithdrawRequest [transactionCode=");
        builder.append(transactionCode);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
	

}
