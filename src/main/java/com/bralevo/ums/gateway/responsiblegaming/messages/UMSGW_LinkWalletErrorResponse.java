/*
 * Wraps a LinkWalletError payload in a response message tagged with the MessagesEnum ID for the
 * link-wallet error response. The no-argument constructor leaves the payload null, and the other
 * constructor attaches the given error.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.LinkWalletError;

public class UMSGW_LinkWalletErrorResponse extends DataResponseMessage<LinkWalletError> {

	public static final long serialVersionUID = 1L;
	/**
	 * Read once, when the class is initialised, from the MessagesEnum entry, and passed by both
	 * constructors to the superclass.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_LinkWalletErrorResponse.getId();

	public UMSGW_LinkWalletErrorResponse() {
		super(ID, null);
	}

	public UMSGW_LinkWalletErrorResponse(LinkWalletError data) {
		super(ID, data);
	}

}
