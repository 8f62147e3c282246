/*
 * Request message that asks for a player's limits info. It declares no fields of its own, so all
 * of its content lives in the correlation-id HTTP request base, which is built from the
 * MessagesEnum ID and 0.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.http.AbstractCorrelationIdHttpRequest;
import com.bralevo.ums.common.types.responsiblegaming.request.IGetPlayerLimitsInfoRequest;

public class CASHIER_GetPlayerLimitsInfoRequest extends AbstractCorrelationIdHttpRequest implements IGetPlayerLimitsInfoRequest {

	public static final long serialVersionUID = 52775637571601539L;
	public final static Integer ID = MessagesEnum.CASHIER_UMSGetPlayerLimitsInfoRequest.getId();

	public CASHIER_GetPlayerLimitsInfoRequest(){
		super(ID, 0);
	}

	@Override
	public String getType() {
		// Returns null, so this request reports no type string, unlike the bet-limit and
		// deposit-limit requests, which return fixed values.
		return null;
	}

	@Override
	public String toString() {
		StringBuilder serializedMsgBuilder = new StringBuilder()
				.append("[").append(super.toString()).append("]");
		return new StringBuilder("GetPlayerLimitsInfoRequest").append(" [").append(", ").append(serializedMsgBuilder).append("]").toString();
	}

}
