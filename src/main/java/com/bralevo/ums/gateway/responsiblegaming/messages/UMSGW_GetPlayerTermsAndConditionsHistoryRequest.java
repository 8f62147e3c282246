/*
 * A request message with no fields of its own, tagged with the MessagesEnum ID for player
 * terms-and-conditions history and typed through IGetPlayerTermsAndConditionsHistoryRequest;
 * everything else it carries is inherited from AbstractCorrelationIdGalaxyRequest.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerTermsAndConditionsHistoryRequest;

public class UMSGW_GetPlayerTermsAndConditionsHistoryRequest extends AbstractCorrelationIdGalaxyRequest
		implements IGetPlayerTermsAndConditionsHistoryRequest {
	public static final long	serialVersionUID	= -5862889648747311663L;
	/**
	 * Looked up once when the class is initialised, so every instance shares this ID and passes it
	 * to the superclass.
	 */
	public static final Integer	ID					= MessagesEnum.UMSGW_GetPlayerTermsAndConditionsHistoryRequest.getId();
	
	public UMSGW_GetPlayerTermsAndConditionsHistoryRequest() {
		// Passes the type's ID and 0 to the superclass constructor.
		super(ID, 0);
	}
	
	@Override
	public String toString() {
		return "UMSGW_GetPlayerLimitsHistoryRequest [" + super.toString() + "]";
	}
	
}
