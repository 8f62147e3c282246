/*
 * Wraps an ExternalFundTransferDepositError payload in a response message tagged with its
 * MessagesEnum id, so a failed external deposit can be reported back.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.ExternalFundTransferDepositError;

public class UMSGW_ExternalFundTransferDepositErrorResponse extends DataResponseMessage<ExternalFundTransferDepositError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_ExternalFundTransferDepositErrorResponse.getId();

    /**
     * The no-argument form passes null as the payload.
     */
    public UMSGW_ExternalFundTransferDepositErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ExternalFundTransferDepositErrorResponse(ExternalFundTransferDepositError data) {
        super(ID, data);
    }
}
