/*
 * Builds a game request that asks about one bonus, tagged with the ID of the CasinoGSBBonusRequest
 * enum entry. The constructor fixes the ID, and callers then set the bonus id through the public
 * field or the setter.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGSBBonusRequest;

public class GSBBonusRequest extends AbstractGameRequest implements IGSBBonusRequest {
	private static final long serialVersionUID = -8187734159095559183L;
	
	public static final int ID = MessagesEnumCasino.CasinoGSBBonusRequest.getId();
	
	/**
	 * This is a boxed Long, so it is null until assigned, and toString then prints "bonusId=null".
	 */
	public Long bonusId;

	@Override
	@GwtIncompatible
	public String toString() {
		return "GSBBonusRequest [bonusId=" + bonusId + ", " + super.toString() + "]";
	}

	public GSBBonusRequest() {
		super(ID);
	}

	@Override
	public Long getBonusId() {
		return bonusId;
	}

	public void setBonusId(Long bonusId) {
		this.bonusId = bonusId;
	}
	
	
}
