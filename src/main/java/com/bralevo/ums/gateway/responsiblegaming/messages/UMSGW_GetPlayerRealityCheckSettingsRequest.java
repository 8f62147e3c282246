/*
 * Requests a player's reality check settings and carries no fields of its own. The constructor
 * tags it with the ID from the MessagesEnum entry UMSGW_UMSGetPlayerRealityCheckSettingsRequest
 * and passes 0 as the parent's second argument.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerRealityCheckSettingsRequest;

public class UMSGW_GetPlayerRealityCheckSettingsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerRealityCheckSettingsRequest {

	public static final Integer ID = MessagesEnum.UMSGW_UMSGetPlayerRealityCheckSettingsRequest.getId();
	public static final long serialVersionUID = 1L;

	public UMSGW_GetPlayerRealityCheckSettingsRequest() {
		super(ID, 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The output wraps the parent's text, as in "UMSGW_GetPlayerRealityCheckSettingsRequest
		// [<parent>]".
		builder.append("UMSGW_GetPlayerRealityCheckSettingsRequest [");
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}

}
