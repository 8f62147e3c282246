/*
 * Wraps an InternalFundTransferError payload as the error reply to a fund transfer. Its ID comes
 * from the UMSGW_UMS_WALLET_ entry in MessagesEnum, so look it up under that prefix.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.InternalFundTransferError;

public class UMSGW_InternalFundTransferErrorResponse extends DataResponseMessage<InternalFundTransferError> {

	public static final long serialVersionUID = -8633201956289571451L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_InternalFundTransferErrorResponse.getId();
	
	public UMSGW_InternalFundTransferErrorResponse(InternalFundTransferError data) {
		super(ID, data);
	}
	
	public UMSGW_InternalFundTransferErrorResponse() {
		super(ID, null);
	}
}
