/*
 * Successful reply for golden chips balances, carrying GetGoldenChipsBalancesInfo under a message
 * ID taken once from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetGoldenChipsBalancesInfo;

public class UMSGW_GetGoldenChipsBalancesResponse extends DataResponseMessage<GetGoldenChipsBalancesInfo> {

    public static final long serialVersionUID = -4746496878091115272L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetGoldenChipsBalancesResponse.getId();

    public UMSGW_GetGoldenChipsBalancesResponse(GetGoldenChipsBalancesInfo data) {
        super(ID, data);
    }

    /**
     * Leaves the balances payload null while still setting the ID through the data constructor.
     */
    public UMSGW_GetGoldenChipsBalancesResponse() {
        this(null);
    }
}
