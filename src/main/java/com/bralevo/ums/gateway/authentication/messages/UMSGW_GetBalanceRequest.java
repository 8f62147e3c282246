/*
 * Balance request that adds no fields of its own: everything it carries comes from the
 * correlation-ID base class, which receives the fixed message ID at construction. Its toString
 * just wraps the base text, giving UMSGW_GetBalanceRequest [<base text>].
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetBalance;

public class UMSGW_GetBalanceRequest extends AbstractCorrelationIdGalaxyRequest implements IGetBalance {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetBalanceRequest.getId();

	public UMSGW_GetBalanceRequest() {
		super(ID, 0);
	}

	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("UMSGW_GetBalanceRequest [");
		strBuilder.append(super.toString());
		strBuilder.append("]");
        return strBuilder.toString();
	}
	
}
