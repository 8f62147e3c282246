/*
 * Builds a game request for the golden chip setup of one bonus, tagged with the
 * SystemGetGoldenChipConfigurationRequest ID. The constructor fixes the ID, and the bonus id is
 * set afterwards.
 */
package com.bralevo.casino.gateway.game.messages;

import com.bralevo.casino.common.types.game.GwtIncompatible;
import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.requests.IGetGoldenChipConfigurationRequest;

public class GetGoldenChipConfigurationRequest extends AbstractGameRequest implements IGetGoldenChipConfigurationRequest {
	private static final long serialVersionUID = 7631765827337202620L;

	public static final int ID = MessagesEnumCasino.SystemGetGoldenChipConfigurationRequest.getId();

	/**
	 * This is a String here, while GSBBonusRequest holds its bonus id as a Long.
	 */
	public String bonusId;

	@Override
	@GwtIncompatible
	public String toString() {
		return "GetGoldenChipConfigurationRequest [bonusId: " + bonusId + ", " + super.toString() + "]";
	}

	public GetGoldenChipConfigurationRequest() {
		super(ID);
	}

	@Override
	public String getBonusId() {
		return bonusId;
	}

	public void setBonusId(String bonusId) {
		this.bonusId = bonusId;
	}


}
