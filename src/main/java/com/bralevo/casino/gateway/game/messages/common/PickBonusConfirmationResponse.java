/*
 * Wraps PickBonusConfirmationInfo in a response message whose ID comes from the casino message
 * enum.
 */
package com.bralevo.casino.gateway.game.messages.common;

import com.bralevo.casino.common.types.game.MessagesEnumCasino;
import com.bralevo.casino.common.types.game.common.response.PickBonusConfirmationInfo;
import com.bralevo.core.messages.api.DataResponseMessage;

public class PickBonusConfirmationResponse extends DataResponseMessage<PickBonusConfirmationInfo> {
	
	/**
	 * Pinned serialization version; keep it unchanged so streams already written with this class
	 * still deserialize.
	 */
	private static final long serialVersionUID = -1778772395103485479L;
	public static final int ID = MessagesEnumCasino.CasinoPickBonusConfirmationResponse.getId();

	public PickBonusConfirmationResponse() {
		super(ID, null);
	}

	public PickBonusConfirmationResponse(PickBonusConfirmationInfo data) {
		super(ID, data);
	}
}
