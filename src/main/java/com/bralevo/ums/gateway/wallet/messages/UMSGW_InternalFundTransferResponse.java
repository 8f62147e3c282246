/*
 * Wraps an InternalFundTransferInfo payload as the success reply to a fund transfer, under its
 * UMSGW_UMS_WALLET_ MessagesEnum ID. The no-argument constructor starts with a null payload.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.InternalFundTransferInfo;

public class UMSGW_InternalFundTransferResponse extends DataResponseMessage<InternalFundTransferInfo> {

	public static final long serialVersionUID = -4746496878091115277L;

	public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_InternalFundTransferResponse.getId();
	
	public UMSGW_InternalFundTransferResponse(InternalFundTransferInfo data) {
		super(ID, data);
	}
	
	public UMSGW_InternalFundTransferResponse() {
		super(ID, null);
	}
}
