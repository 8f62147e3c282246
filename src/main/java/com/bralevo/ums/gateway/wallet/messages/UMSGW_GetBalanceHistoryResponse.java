/*
 * Carries a GetBalanceHistoryInfo payload as the successful result of a balance history query,
 * tagged with a message ID that is read once from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetBalanceHistoryInfo;

public class UMSGW_GetBalanceHistoryResponse extends DataResponseMessage<GetBalanceHistoryInfo>{

    public static final long serialVersionUID = -4746496878091115277L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetBalanceHistoryResponse.getId();

    public UMSGW_GetBalanceHistoryResponse(GetBalanceHistoryInfo data) {
        super(ID, data);
    }

    /**
     * Builds an instance with no payload by passing null to the data constructor, which still sets
     * the ID.
     */
    public UMSGW_GetBalanceHistoryResponse() {
        this(null);
    }
}
