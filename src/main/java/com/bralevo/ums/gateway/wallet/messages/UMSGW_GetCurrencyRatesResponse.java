/*
 * Successful reply to a currency rates query, carrying GetCurrencyRatesInfo under a message ID
 * taken once from MessagesEnum.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetCurrencyRatesInfo;

/**
 *         A response to UMSGW_GetCurrencyRatesRequest request.
 */
public class UMSGW_GetCurrencyRatesResponse extends DataResponseMessage<GetCurrencyRatesInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_GetCurrencyRatesResponse.getId();

    public static final long serialVersionUID = 1L;

    public UMSGW_GetCurrencyRatesResponse(GetCurrencyRatesInfo data) {
        super(ID, data);
    }

    /**
     * Delegates with null, leaving the rates payload unset while the message ID is still assigned.
     */
    public UMSGW_GetCurrencyRatesResponse() {
        this(null);
    }

}
