/*
 * Requests a list of recent winners, narrowed by how many to return, a currency, a game category,
 * a win type and a casino. Each value has a public field and a setter that write the same slot,
 * and getters that implement IGetRecentWinnersRequest. The constructor passes the message id and a
 * 0 to the correlation-id request base.
 */
package com.bralevo.ums.gateway.wallet.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.wallet.request.IGetRecentWinnersRequest;

public class UMSGW_GetRecentWinnersRequest extends AbstractCorrelationIdGalaxyRequest implements IGetRecentWinnersRequest {

	public static final long serialVersionUID = 1L;
	
	public static final Integer ID = MessagesEnum.UMSGW_GetRecentWinnersRequest.getId();

	/**
	 * Boxed, so it is null when unset; no range is enforced here, so zero or a negative count
	 * passes through unchanged.
	 */
	public Integer count;
	
	public String currency;
	
	public String gameCategory;
	
	public String winType;
	
	public String casino;


	public UMSGW_GetRecentWinnersRequest() {
		super(ID, 0);
	}

	@Override
	public String getCasino() {
		return casino;
	}

	@Override
	public Integer getCount() {
		return count;
	}

	@Override
	public String getCurrency() {
		return currency;
	}

	@Override
	public String getGameCategory() {
		return gameCategory;
	}

	@Override
	public String getWinType() {
		return winType;
	}

	public void setCasino(String casino) {
		this.casino = casino;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setGameCategory(String gameCategory) {
		this.gameCategory = gameCategory;
	}

	public void setWinType(String winType) {
		this.winType = winType;
	}

	@Override
	public String toString() {
		// Lists the fields in declaration order, then nests the base class's text in its own
		// brackets.
		return "UMSGW_GetRecentWinnersRequest [count=" + count + ", currency=" + currency + ", gameCategory=" + gameCategory + ", winType=" + winType + ", casino=" + casino
				+ ", [" + super.toString() + "]]";
	}
	
}
