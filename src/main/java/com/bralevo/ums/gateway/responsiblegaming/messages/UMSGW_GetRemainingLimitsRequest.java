/*
 * A request message that holds a list of LimitDescription entries and exposes them through
 * IGetRemainingLimitsRequest, under the MessagesEnum ID for the remaining-limits request.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetRemainingLimitsRequest;
import com.bralevo.ums.common.types.responsiblegaming.response.pojo.LimitDescription;

import java.util.List;

public class UMSGW_GetRemainingLimitsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetRemainingLimitsRequest {
	public static final long				serialVersionUID	= 1L;
	public static final Integer				ID					= MessagesEnum.UMSGW_UMSGetRemainingLimitsRequest.getId();
	/**
	 * The list is stored as given and returned as the same reference, so changes the caller makes
	 * after setting it show through; it is null until set.
	 */
	public List<LimitDescription>	limitDescriptions;
	
	public UMSGW_GetRemainingLimitsRequest() {
		super(ID, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetRemainingLimitsRequest#getLimitDescriptions() */
	@Override
	public List<LimitDescription> getLimitDescriptions() {
		return limitDescriptions;
	}
	
	public void setLimitDescriptions(List<LimitDescription> limitDescriptions) {
		this.limitDescriptions = limitDescriptions;
	}
	
	@Override
	public String toString() {
		// The list is rendered by its own toString, so its entries appear only as their
		// LimitDescription toString output, and a null list prints as "null".
		return "GetRemainingLimitsRequest [limitDescriptions=" + limitDescriptions + ", [" + super.toString() + "]" + "]";
	}
}
