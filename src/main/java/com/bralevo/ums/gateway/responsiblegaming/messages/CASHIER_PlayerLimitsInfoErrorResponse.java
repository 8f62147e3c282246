package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.PlayerLimitsError;

/**
 * Error reply for player-limits calls; its id comes from the
 * CASHIER_UMSGetPlayerLimitsErrorResponse entry.
 */
public class CASHIER_PlayerLimitsInfoErrorResponse extends DataResponseMessage<PlayerLimitsError> {

	public static final long serialVersionUID = -5005572161635923033L;
	public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsErrorResponse.getId();

	public CASHIER_PlayerLimitsInfoErrorResponse() {
		super(ID, null);
	}

	public CASHIER_PlayerLimitsInfoErrorResponse(PlayerLimitsError data) {
		super(ID, data);
	}
}
