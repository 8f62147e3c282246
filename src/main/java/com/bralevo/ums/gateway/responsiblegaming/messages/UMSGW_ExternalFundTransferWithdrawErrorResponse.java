/*
 * Wraps an ExternalFundTransferWithdrawError payload in a response message tagged with its
 * MessagesEnum id, so a failed external withdrawal can be reported back.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.ExternalFundTransferWithdrawError;

public class UMSGW_ExternalFundTransferWithdrawErrorResponse extends DataResponseMessage<ExternalFundTransferWithdrawError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_ExternalFundTransferWithdrawErrorResponse.getId();

    /**
     * The no-argument form passes null as the payload.
     */
    public UMSGW_ExternalFundTransferWithdrawErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ExternalFundTransferWithdrawErrorResponse(ExternalFundTransferWithdrawError data) {
        super(ID, data);
    }
}
