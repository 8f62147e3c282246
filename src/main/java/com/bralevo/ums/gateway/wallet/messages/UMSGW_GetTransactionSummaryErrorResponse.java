/*
 * Wraps the error payload of a transaction summary request in a data response, tagged with the
 * message id resolved from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetTransactionSummaryError;

public class UMSGW_GetTransactionSummaryErrorResponse extends DataResponseMessage<GetTransactionSummaryError> {
    
	/**
	 * Java serialization checks this value against previously serialized forms, so changing it
	 * makes those forms unreadable.
	 */
	public static final long serialVersionUID = 8692878956527284776L;

	public static final Integer ID = MessagesEnum.UMSGW_GetTransactionSummaryErrorResponse.getId();

    public UMSGW_GetTransactionSummaryErrorResponse(GetTransactionSummaryError data) {
    	super(ID, data);
    }

    public UMSGW_GetTransactionSummaryErrorResponse() {
    	// Builds the response with a null payload.
    	super(ID, null);
    }
}
