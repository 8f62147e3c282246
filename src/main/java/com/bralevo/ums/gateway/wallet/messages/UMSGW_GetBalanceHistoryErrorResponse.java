/*
 * Error reply for a balance history query, carrying a GetBalanceHistoryError payload under a
 * message ID taken once from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetBalanceHistoryError;

public class UMSGW_GetBalanceHistoryErrorResponse extends DataResponseMessage<GetBalanceHistoryError>{

    public static final long serialVersionUID = -7410390585586585867L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryErrorResponse.getId();

    public UMSGW_GetBalanceHistoryErrorResponse(GetBalanceHistoryError data) {
        super(ID, data);
    }

    /**
     * The payload stays null when this constructor is used. The delegation keeps the ID assignment
     * in a single place.
     */
    public UMSGW_GetBalanceHistoryErrorResponse() {
        this(null);
    }
}
