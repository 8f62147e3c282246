/*
 * Success reply to a bonus purchase, carrying a BuyBonusInfo payload under a message ID that is
 * resolved once from MessagesEnum at class load.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.BuyBonusInfo;

/**
 * A response to UMSGW_BuyBonusRequest.
 */
public class UMSGW_BuyBonusResponse extends DataResponseMessage<BuyBonusInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_BuyBonusResponse.getId();

    public static final long serialVersionUID = 1L;


    public UMSGW_BuyBonusResponse(BuyBonusInfo data) {
        super(ID, data);
    }

    /**
     * Delegates with a null payload, so an instance built this way has its ID but no data until
     * the base class fills it.
     */
    public UMSGW_BuyBonusResponse() {
        this(null);
    }


}
