/*
 * Game request asking for the details of one bonus, named by its remote ID, on top of the
 * inherited window ID.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetBonusDetailsRequest;

public class BonusDetailRequest extends AbstractGameRequest implements IGetBonusDetailsRequest {

	private static final long serialVersionUID = 7545224407488096399L;

	public static final int ID = MessagesEnumCasino.SystemGetBonusDetailsRequest.getId(); 

	/**
	 * Null until set; no check is made for an empty or malformed ID.
	 */
	public String remoteBonusId;

	@GwtIncompatible
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BonusDetailRequest [");
		// Uses colon-separated labels and prefixes the inherited text with "toString: ", unlike
		// the name=value style of the sibling requests.
		sb.append("remoteBonusId: " + remoteBonusId + ", ");
		sb.append("toString: " + super.toString());
		sb.append("]");
		return sb.toString();
	}

	public BonusDetailRequest() {
		super(ID);
	}

	@Override
	public String getRemoteBonusId() {
		return remoteBonusId;
	}

	public void setRemoteBonusId(String remoteBonusId) {
		this.remoteBonusId = remoteBonusId;
	}
}
