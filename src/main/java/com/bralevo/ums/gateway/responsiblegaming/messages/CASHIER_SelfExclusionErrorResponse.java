package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SelfExclusionError;

/**
 * Error reply for setting self-exclusion, carrying a SelfExclusionError.
 */
public class CASHIER_SelfExclusionErrorResponse extends DataResponseMessage<SelfExclusionError> {

	public static final long serialVersionUID = -528076482079429151L;
	/**
	 * The int id is unboxed from the enum when the class loads.
	 */
	public final static int ID = MessagesEnum.CASHIER_UMSSelfExclusionErrorResponse.getId();

	public CASHIER_SelfExclusionErrorResponse() {
		super(ID, null);
	}

	public CASHIER_SelfExclusionErrorResponse(SelfExclusionError data) {
		super(ID, data);
	}
}
