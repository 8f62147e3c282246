/*
 * Requests a player's reminders and has no fields of its own: the constructor supplies the
 * MessagesEnum ID and 0 to the parent, and toString only wraps the parent's text.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerRemindersRequest;

public class UMSGW_GetPlayerRemindersRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerRemindersRequest {

    public static final Integer ID = MessagesEnum.UMSGW_GetPlayerRemindersRequest.getId();
	public static final long serialVersionUID = 1L;

    public UMSGW_GetPlayerRemindersRequest() {
        super(ID, 0);
    }

    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
    	// Unlike the other requests here, no space comes before the bracket, which gives
    	// "UMSGW_GetPlayerRemindersRequest[<parent>]".
    	builder.append("UMSGW_GetPlayerRemindersRequest");
        builder.append("[");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }

}
