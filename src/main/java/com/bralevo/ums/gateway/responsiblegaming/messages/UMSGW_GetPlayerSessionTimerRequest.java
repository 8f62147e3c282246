/*
 * Session timer lookup request that adds no fields to AbstractCorrelationIdGalaxyRequest. The
 * constructor passes its MessagesEnum ID and 0 upward, and toString prints
 * "UMSGW_GetPlayerSessionTimerRequest [<parent>]" so the parent's state is included.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerSessionTimerRequest;

public class UMSGW_GetPlayerSessionTimerRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerSessionTimerRequest {

	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerSessionTimerRequest.getId();
	public static final long serialVersionUID = 1L;
    
    public UMSGW_GetPlayerSessionTimerRequest() {
        super(ID, 0);
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetPlayerSessionTimerRequest [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
