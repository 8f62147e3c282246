/*
 * Requests a player's pending game features; it carries no fields of its own beyond what the
 * correlation-id request base holds, and passes it the message id and a 0.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetPlayerPendingGameFeaturesRequest;

public class UMSGW_GetPlayerPendingGameFeaturesRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerPendingGameFeaturesRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerPendingGameFeaturesRequest.getId();
	
	
	public UMSGW_GetPlayerPendingGameFeaturesRequest() {
		super(ID, 0);
	}


	@Override
	public String toString() {
		// Prints an empty field list, shown as a leading comma, followed by the base class's text.
		return "UMSGW_GetPlayerPendingGameFeaturesRequest [, [" + super.toString() + "]]";
	}
}
