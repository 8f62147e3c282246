/*
 * Error reply for a golden chips balances query, wrapping a GetGoldenChipsBalancesError payload
 * under a message ID read once from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetGoldenChipsBalancesError;

public class UMSGW_GetGoldenChipsBalancesErrorResponse extends DataResponseMessage<GetGoldenChipsBalancesError>{

    public static final long serialVersionUID = -8633201956289571451L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetGoldenChipsBalancesErrorResponse.getId();

    public UMSGW_GetGoldenChipsBalancesErrorResponse(GetGoldenChipsBalancesError data) {
        super(ID, data);
    }

    /**
     * Creates the reply without an error payload by sending null through the data constructor, so
     * only the ID is set.
     */
    public UMSGW_GetGoldenChipsBalancesErrorResponse() {
        this(null);
    }

}
