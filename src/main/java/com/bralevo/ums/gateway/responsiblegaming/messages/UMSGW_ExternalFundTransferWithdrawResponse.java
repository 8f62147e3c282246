package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.ExternalFundTransferWithdrawInfo;

/**
 * Success response for an external fund transfer withdrawal, carrying
 * ExternalFundTransferWithdrawInfo.
 */
public class UMSGW_ExternalFundTransferWithdrawResponse extends DataResponseMessage<ExternalFundTransferWithdrawInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_ExternalFundTransferWithdrawResponse.getId();

    public UMSGW_ExternalFundTransferWithdrawResponse() {
        super(ID, null);
    }

    public UMSGW_ExternalFundTransferWithdrawResponse(ExternalFundTransferWithdrawInfo data) {
        super(ID, data);
    }
}
