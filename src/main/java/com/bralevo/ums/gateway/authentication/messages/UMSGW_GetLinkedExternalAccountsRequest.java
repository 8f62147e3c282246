/*
 * Request for linked external accounts, narrowed by a single type string held in a public field
 * and exposed through the IGetLinkedExternalAccountsRequest getter. The fixed message ID goes to
 * the correlation-ID base class at construction, and toString nests the base text after the type.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.authentication.request.IGetLinkedExternalAccountsRequest;

public class UMSGW_GetLinkedExternalAccountsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetLinkedExternalAccountsRequest {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_GetLinkedExternalAccountsRequest.getId();
	
	/**
	 * The constructor does not set this field, so it stays null until setType is called or it is
	 * assigned directly; toString then prints type=null.
	 */
	public String type;

	public UMSGW_GetLinkedExternalAccountsRequest() {
		super(ID, 0);
	}

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder("UMSGW_GetLinkedExternalAccountsRequest [");
		strBuilder.append("type=");
		strBuilder.append(type);
		strBuilder.append(", [");
		strBuilder.append(super.toString());
		strBuilder.append("]");
		strBuilder.append("]");
        return strBuilder.toString();
	}
}
