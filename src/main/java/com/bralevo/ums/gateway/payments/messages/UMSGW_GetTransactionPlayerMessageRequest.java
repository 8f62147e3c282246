/*
 * Requests a transaction's player message, keyed by a transaction id and a type. Both are public
 * strings, set directly or by setter and read through IGetTransactionPlayerMessageRequest.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IGetTransactionPlayerMessageRequest;

public class UMSGW_GetTransactionPlayerMessageRequest extends AbstractCorrelationIdGalaxyRequest implements
		IGetTransactionPlayerMessageRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionPlayerMessageRequest.getId();
	
	public String transactionId;
	public String type;

	public UMSGW_GetTransactionPlayerMessageRequest() {
		// Passes the fixed id and 0 up to the superclass. transactionId and type start null, and
		// nothing here requires them to be set.
		super(ID, 0);
	}
	
	@Override
	public String getTransactionId() {
		return transactionId;
	}

	@Override
	public String getType() {
		return type;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Prints type, then transactionId, then the superclass text inside an extra bracket. For
	 * example, type=A and transactionId=7 give "UMSGW_GetTransactionPlayerMessageRequest [type=A,
	 * transactionId=7, [" followed by the superclass text and "]]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetTransactionPlayerMessageRequest [");
		builder.append("type=");
		builder.append(type);
		builder.append(", transactionId=");
		builder.append(transactionId);
		builder.append(", [");
		builder.append(super.toString());
		builder.append("]");
		builder.append("]");
		return builder.toString();
	}

}
