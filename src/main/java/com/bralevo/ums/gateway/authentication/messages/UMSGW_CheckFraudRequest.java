/*
 * Asks for a fraud check on a single event type, held as a string on the correlation-ID request
 * base. The interface getter exposes the event type to the handler.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.ICheckFraudRequest;

public class UMSGW_CheckFraudRequest extends AbstractCorrelationIdGalaxyRequest implements ICheckFraudRequest {

	public static final long serialVersionUID = 1L;

	public static final Integer ID = MessagesEnum.UMSGW_CheckFraudRequest.getId(); 

	public String eventType;

	public UMSGW_CheckFraudRequest() {
		// Sets the message ID and 0 on the base; eventType stays null until assigned.
		super(ID, 0);
	}

	@Override
	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
		
	@Override
	public String toString() {
		// For eventType "login" the output reads UMSGW_CheckFraudRequest [eventType=login, [base
		// text]].
		return "UMSGW_CheckFraudRequest [eventType=" + eventType + ", [" + super.toString() + "]"
		+ "]";
	}
}
