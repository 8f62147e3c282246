/*
 * Requests the player's golden chips balances but declares no fields of its own. It carries only
 * what the correlation-aware base class holds, and its message ID marks the kind of request.
 * toString just labels the base text.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetGoldenChipsBalancesRequest;

/**
 * Request for the player's golden chips balances.
 *
 */
public class UMSGW_GetGoldenChipsBalancesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetGoldenChipsBalancesRequest {
    public static final Integer ID = MessagesEnum.UMSGW_UMS_WALLET_GetGoldenChipsBalancesRequest.getId();

    public static final long serialVersionUID = 5989388988713601792L;

    public UMSGW_GetGoldenChipsBalancesRequest() {
        super(ID, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only one closing bracket follows, because the base text is not wrapped in an inner
        // bracket here as it is in the other requests. The output looks like
        // "GetGoldenChipsBalancesRequest [base]".
        builder.append("GetGoldenChipsBalancesRequest [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
