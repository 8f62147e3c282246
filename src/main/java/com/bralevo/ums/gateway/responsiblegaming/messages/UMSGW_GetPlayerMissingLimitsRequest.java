/*
 * Request for a player's missing limits that declares no data fields. It only supplies its
 * MessagesEnum ID and 0 to AbstractCorrelationIdGalaxyRequest and implements
 * IGetPlayerMissingLimitsRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerMissingLimitsRequest;

public class UMSGW_GetPlayerMissingLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerMissingLimitsRequest {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerMissingLimitsRequest.getId();

    public UMSGW_GetPlayerMissingLimitsRequest() {
        super(ID, 0);
    }

    /**
     * Output is the class name followed by the parent's toString inside one pair of brackets, so
     * any request data shows only through the parent.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetPlayerMissingLimitsRequest [")
               .append(super.toString())
               .append("]");
        return builder.toString();
    }
}
