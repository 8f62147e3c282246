/*
 * Request for the player's limits info. It has no fields of its own and sends only the cashier
 * limits-info ID and 0 to the request base.
 */
package com.bralevo.casino.gateway.game.messages.common.ums;

import com.bralevo.core.messages.api.RequestMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class GetPlayerLimitsInfoRequest extends RequestMessage {
    
    public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsInfoRequest.getId();

    public GetPlayerLimitsInfoRequest() {
        super(ID, 0);
    }

    /**
     * Always returns null, unlike the session-timer request, whose getType returns a fixed name.
     */
    public String getType() {
        return null;
    }

    /**
     * Wraps the parent's text in the class name and brackets.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GetPlayerLimitsInfoRequest [");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
