/*
 * Self-exclusion lookup request with no fields of its own, implementing
 * IUMSGWGetPlayerSelfExclusionRequest. The constructor passes the MessagesEnum ID and 0 to the
 * parent, and toString wraps the parent's text in brackets after the class name.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IUMSGWGetPlayerSelfExclusionRequest;

public class UMSGW_GetPlayerSelfExclusionRequest extends AbstractCorrelationIdGalaxyRequest implements IUMSGWGetPlayerSelfExclusionRequest {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerSelfExclusionRequest.getId();
	public static final long serialVersionUID = 1L;
    
    public UMSGW_GetPlayerSelfExclusionRequest() {
        super(ID, 0);
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UMSGW_GetPlayerSelfExclusionRequest [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
