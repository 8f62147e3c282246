/*
 * Error response for a balance-history query. It wraps the wallet GetBalanceHistoryError under an
 * ID taken from the system-wide message enum rather than the casino one.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.ums.common.types.wallet.response.GetBalanceHistoryError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetBalanceHistoryErrorResponse extends DataResponseMessage<GetBalanceHistoryError> {

    public final static Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryErrorResponse.getId();

    public GetBalanceHistoryErrorResponse() {
        super(ID, null);
    }

    public GetBalanceHistoryErrorResponse(GetBalanceHistoryError data) {
        super(ID, data);
    }
}
