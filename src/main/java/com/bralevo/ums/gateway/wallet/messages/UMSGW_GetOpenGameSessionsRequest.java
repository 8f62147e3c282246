/*
 * Filters a lookup of open game sessions by a status string and a list of network IDs, both read
 * through IGetOpenGameSessionsRequest. Both fields are public, can be set directly or through the
 * setters, and stay null when not supplied. Nothing here checks the status value or the list
 * contents.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetOpenGameSessionsRequest;

import java.util.List;

/**
 * UMSGW_GetOpenGameSessionsRequest obtains a list of the user's open game sessions.
 */
public class UMSGW_GetOpenGameSessionsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetOpenGameSessionsRequest  {

    public static final Integer ID = MessagesEnum.UMSGW_GetOpenGameSessionsRequest.getId();

    public static final long serialVersionUID = 1L;

    public String status;
    /**
     * The list is held by reference, so later changes to the caller's list are visible here. An
     * empty list is kept as an empty list, which is not the same as null.
     */
    public List<String> networkIds;

    public UMSGW_GetOpenGameSessionsRequest() {
        super(ID, 0);
    }

    @Override
    public List<String> getNetworkIds() {
        return networkIds;
    }

    @Override
    public String getStatus() {
        return status;
    }

    public void setNetworkIds(List<String> networkIds) {
        this.networkIds = networkIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetOpenGameSessionsRequest [status=");
        builder.append(this.status);
        builder.append(", networkIds=");
        builder.append(this.networkIds);
        // The base text gets an inner bracket, for example "UMSGW_GetOpenGameSessionsRequest
        // [status=..., networkIds=[a, b], [base]]".
        builder.append(", [");
        builder.append(super.toString());
        builder.append("]");
        builder.append("]");
        return builder.toString();
    }
}
