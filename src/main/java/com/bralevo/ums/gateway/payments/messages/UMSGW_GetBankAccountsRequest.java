/*
 * Bank accounts request with no fields of its own; it carries only what the correlation-aware
 * parent request holds, under the MessagesEnum ID for this request.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.payments.request.IGetBankAccountsRequest;

public class UMSGW_GetBankAccountsRequest extends  AbstractCorrelationIdGalaxyRequest
											implements IGetBankAccountsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetBankAccountsRequest.getId();

	public UMSGW_GetBankAccountsRequest() {
		super(ID, 0);
	}

	/**
	 * Output is the class name and an opening bracket, then the parent text in a second bracket
	 * pair, giving UMSGW_GetBankAccountsRequest [[parent text]].
	 */
	@Override
	public String toString() {
		return new StringBuilder("UMSGW_GetBankAccountsRequest [")
				.append("[").append(super.toString())
				.append("]")
				.append("]").toString();
	}
}
