/*
 * Request message that asks for a player's self-exclusion state. It adds no fields, so its content
 * is only what the correlation-id HTTP request base holds, built from its MessagesEnum ID and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetSelfExclusionRequest;

public class CASHIER_GetSelfExclusionRequest extends AbstractCorrelationIdHttpRequest implements IGetSelfExclusionRequest {

	public static final long serialVersionUID = 5980469756540393350L;

	public final static Integer ID = MessagesEnum.CASHIER_UMSGetSelfExclusionRequest.getId();

	public CASHIER_GetSelfExclusionRequest() {
		// Passes the ID and 0 to the base and sets no other state.
		super(ID, 0);
	}

	@Override
	public String toString() {
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append(super.toString());
		// The result reads "GetSelfExclusionRequest [base]".
		return new StringBuilder("GetSelfExclusionRequest").append(" [").append(serializedMsgBuilder).append("]").toString();
	}

}
