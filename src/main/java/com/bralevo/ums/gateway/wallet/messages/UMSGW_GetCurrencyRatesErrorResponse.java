/*
 * Error reply for a currency rates query, holding a GetCurrencyRatesError payload and a message ID
 * resolved once from MessagesEnum at class load.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.wallet.response.GetCurrencyRatesError;

/**
 *         An error response to UMSGW_GetCurrencyRatesRequest
 */
public class UMSGW_GetCurrencyRatesErrorResponse extends DataResponseMessage<GetCurrencyRatesError> {
    public static final Integer ID = MessagesEnum.UMSGW_GetCurrencyRatesErrorResponse.getId();

    public static final long serialVersionUID = 1L;

    public UMSGW_GetCurrencyRatesErrorResponse(GetCurrencyRatesError data) {
        super(ID, data);
    }

    /**
     * Passes null through the data constructor, so the ID is set while the error payload stays
     * empty.
     */
    public UMSGW_GetCurrencyRatesErrorResponse() {
        this(null);
    }
}
