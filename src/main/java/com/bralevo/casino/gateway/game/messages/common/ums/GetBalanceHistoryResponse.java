/*
 * Reply to a balance-history query that carries GetBalanceHistoryInfo as its payload under the
 * wallet response ID from the system message enum.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.casino.common.types.game.common.response.GetBalanceHistoryInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetBalanceHistoryResponse extends DataResponseMessage<GetBalanceHistoryInfo> {

    public final static Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryResponse.getId();

    public GetBalanceHistoryResponse() {
        super(ID, null);
    }

    public GetBalanceHistoryResponse(GetBalanceHistoryInfo data) {
        super(ID, data);
    }
}
