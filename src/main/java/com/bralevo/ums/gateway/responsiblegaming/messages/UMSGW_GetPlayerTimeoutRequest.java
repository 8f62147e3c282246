/*
 * A request message with one optional Integer count, exposed through IGetPlayerTimeoutRequest and
 * tagged with the MessagesEnum ID for the player-timeout request.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerTimeoutRequest;

public class UMSGW_GetPlayerTimeoutRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerTimeoutRequest {
	public static final long	serialVersionUID	= 4568762038207478503L;
	/**
	 * The enum constant carries an extra UMS prefix that this class's own name does not have.
	 */
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetPlayerTimeoutRequest.getId();
	
	/**
	 * Public and boxed, so it is null until set, and callers can write it directly or through
	 * setCount.
	 */
	public Integer				count;
	
	
	public UMSGW_GetPlayerTimeoutRequest() {
		super(ID, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerTimeoutRequest#getCount() */
	@Override
	public Integer getCount() {
		return count;
	}
	
	public void setCount(final Integer count) {
		this.count = count;
	}
	
	@Override
	public String toString() {
		// A null count prints as "null", and the superclass text is nested inside brackets after
		// it.
		return "GetPlayerTimeoutRequest [count=" + count + ", [" + super.toString() + "]" + "]";
	}
	
}
