/*
 * Gateway message that wraps a FundTransferError under the fund transfer error response id taken
 * from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.FundTransferError;

public class UMSGW_FundTransferErrorResponse extends DataResponseMessage<FundTransferError> {
    /**
     * Read once when the class loads, so every instance of this message carries the same id.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_FundTransferErrorResponse.getId();
    public static final long serialVersionUID = -9103339558674758931L;

    public UMSGW_FundTransferErrorResponse(FundTransferError data) {
        super(ID, data);
    }

    /**
     * Keeps the same ID but leaves the data null, so code that reads the payload must allow for
     * its absence.
     */
    public UMSGW_FundTransferErrorResponse() {
        super(ID, null);
    }
}
