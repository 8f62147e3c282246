/*
 * Wraps a BuyBonusError payload as the error reply to a bonus purchase. The reply carries a
 * message ID that is looked up once from MessagesEnum when the class is loaded.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.BuyBonusError;

/**
 * An error response to UMSGW_BuyBonusRequest.
 */
public class UMSGW_BuyBonusErrorResponse extends DataResponseMessage<BuyBonusError> {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_BuyBonusErrorResponse.getId();

    public static final long serialVersionUID = 1L;


    public UMSGW_BuyBonusErrorResponse(BuyBonusError data) {
        super(ID, data);
    }

    /**
     * The no-argument form leaves the payload null. It still goes through the data constructor, so
     * the message ID is always set.
     */
    public UMSGW_BuyBonusErrorResponse() {
        this(null);
    }


}
