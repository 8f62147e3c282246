/*
 * A request message with one string, activeDate, readable through IGetTimeSlotExclusionsRequest,
 * under the MessagesEnum ID for the time-slot exclusions request.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetTimeSlotExclusionsRequest;

public class UMSGW_GetTimeSlotExclusionsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTimeSlotExclusionsRequest {
	public static final long	serialVersionUID	= 1L;
	public static final Integer	ID					= MessagesEnum.UMSGW_GetTimeSlotExclusionsRequest.getId();
	
	/**
	 * Stored as a raw string with no date parsing here, so any text, or null, passes through to
	 * the reader.
	 */
	public String				activeDate;
	
	public UMSGW_GetTimeSlotExclusionsRequest() {
		super(ID, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetTimeSlotExclusionsRequest#getActiveDate() */
	@Override
	public String getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

	@Override
	public String toString() {
		// The superclass text follows the date directly inside brackets, for example
		// "activeDate=X[...]".
		return "UMSGW_GetTimeSlotExclusionsRequest [activeDate=" + activeDate + "[" + super.toString() + "]" + "]";
	}

}
