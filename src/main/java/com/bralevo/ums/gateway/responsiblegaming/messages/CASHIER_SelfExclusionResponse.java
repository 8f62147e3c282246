/*
 * Success response for a self-exclusion request, holding a SelfExclusionInfo payload under its
 * MessagesEnum ID. The no-argument constructor starts without data, and the other constructor
 * stores the given payload.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SelfExclusionInfo;

public class CASHIER_SelfExclusionResponse extends DataResponseMessage<SelfExclusionInfo> {

	public static final long serialVersionUID = -140478435665849244L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSSelfExclusionResponse.getId();
	
	public CASHIER_SelfExclusionResponse() {
		super(ID, null);
	}

	public CASHIER_SelfExclusionResponse(SelfExclusionInfo data) {
		super(ID, data);
	}
}
