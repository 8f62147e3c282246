/*
 * A request message that holds a casino, a currency code and a list of Integer types, all readable
 * through IGetRgConfigurationRequest and settable either directly or through setters. Fields start
 * as null, and the getters return them unchanged, including the list reference.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetRgConfigurationRequest;

import java.util.List;

public class UMSGW_GetRgConfigurationRequest extends AbstractCorrelationIdGalaxyRequest implements IGetRgConfigurationRequest {
	/**
	 * Has the same value as the serialVersionUID in UMSGW_GetPlayerTimeoutRequest.
	 */
	public static final long	serialVersionUID	= 4568762038207478503L;
	public static final Integer	ID					= MessagesEnum.UMSGW_UMSGetRgConfigurationRequest.getId();
	
	/**
	 * Both strings are passed on exactly as set, with no trimming or format checks at this layer.
	 */
	public String				casino, currencyCode;
	
	/**
	 * A list of numeric codes whose meaning is defined outside this class; the same reference
	 * given to setType is the one getType returns.
	 */
	public List<Integer>		type;
	
	public UMSGW_GetRgConfigurationRequest() {
		super(ID, 0);
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetRgConfigurationRequest#getCasino() */
	@Override
	public String getCasino() {
		return casino;
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetRgConfigurationRequest#getCurrencyCode() */
	@Override
	public String getCurrencyCode() {
		return currencyCode;
	}
	
	/* (non-Javadoc)
	 * @see com.bralevo.ums.common.types.responsiblegaming.request.IGetRgConfigurationRequest#getType() */
	@Override
	public List<Integer> getType() {
		return type;
	}
	
	public void setCasino(String casino) {
		this.casino = casino;
	}
	
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	
	public void setType(List<Integer> type) {
		this.type = type;
	}
	
	@Override
	public String toString() {
		// Prints type first, before casino and currencyCode, so the output order differs from the
		// order the fields are declared in.
		return "UMSGW_GetRgConfigurationRequest [type=" + type + ", casino=" + casino + ", currencyCode=" + currencyCode + ", [" + super.toString() + "]"
				+ "]";
	}
	
}
