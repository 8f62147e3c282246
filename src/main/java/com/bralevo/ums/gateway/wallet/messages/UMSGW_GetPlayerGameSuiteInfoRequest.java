/*
 * Requests a player's game suite information, narrowed by a list of token balance type names. The
 * list is exposed through IGetPlayerGameSuiteInfoRequest, and the constructor passes the message
 * id and a 0 to the correlation-id request base.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetPlayerGameSuiteInfoRequest;

import java.util.List;

public class UMSGW_GetPlayerGameSuiteInfoRequest extends AbstractCorrelationIdGalaxyRequest implements IGetPlayerGameSuiteInfoRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_GetPlayerGameSuiteInfoRequest.getId();
	
	public List<String> tokenBalanceTypes;
	

	public UMSGW_GetPlayerGameSuiteInfoRequest() {
		super(ID, 0);
	}


	@Override
	public List<String> getTokenBalanceTypes() {
		// Returns the stored list itself, not a copy, so changes made by a caller show in this
		// request.
		return tokenBalanceTypes;
	}
	
	
	public void setTokenBalanceTypes(List<String> tokenBalanceTypes) {
		// Keeps the caller's list reference as given, null included.
		this.tokenBalanceTypes = tokenBalanceTypes;
	}


	@Override
	public String toString() {
		return "UMSGW_GetPlayerGameSuiteInfoRequest [tokenBalanceTypes=" + tokenBalanceTypes + ", [" + super.toString() + "]]";
	}
	
	
}
