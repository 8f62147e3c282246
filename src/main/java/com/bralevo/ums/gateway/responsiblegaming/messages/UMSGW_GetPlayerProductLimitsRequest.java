/*
 * Request for a player's product limits of a given type. It adds a String type field to
 * AbstractCorrelationIdGalaxyRequest and exposes it through IGetPlayerProductLimitsRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerProductLimitsRequest;

public class UMSGW_GetPlayerProductLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerProductLimitsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerProductLimitsRequest.getId();

	/**
	 * Not validated here; any string, including null, is accepted.
	 */
	public String type;

	public UMSGW_GetPlayerProductLimitsRequest() {
		super(ID, 0);
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

    /**
     * Log text starts with "GetPlayerProductLimitsRequest [" without the UMSGW_ prefix. With a
     * null type it reads "GetPlayerProductLimitsRequest [type=null, [", then the parent's text and
     * "]]".
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("GetPlayerProductLimitsRequest [")
               .append("type=").append(type)
			   .append(", [").append(super.toString()).append("]")
			   .append("]");
        return builder.toString();
    }
}
