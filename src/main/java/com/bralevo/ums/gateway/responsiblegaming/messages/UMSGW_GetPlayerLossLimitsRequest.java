/*
 * Request for a player's loss limits with no fields of its own. It only fixes the message ID and
 * marks itself with IGetPlayerLossLimitsGalaxyRequest, so all request data comes from
 * AbstractCorrelationIdGalaxyRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerLossLimitsGalaxyRequest;

public class UMSGW_GetPlayerLossLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerLossLimitsGalaxyRequest {

    /**
     * If instances go through Java serialization, changing this value makes previously serialized
     * forms unreadable.
     */
    public static final long serialVersionUID = 4568762088207478505L;
    public final static Integer ID = MessagesEnum.UMSGW_GetPlayerLossLimitsRequest.getId();

    public UMSGW_GetPlayerLossLimitsRequest() {
        super(ID, 0);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("UMSGW_GetPlayerLossLimitsRequest [")
               .append(super.toString())
               .append("]");
        return builder.toString();
    }
    
    
}
