/*
 * Wraps the outcome of a remember-me token invalidation as a data response under its registered
 * message ID. The no-argument form hands null data to the superclass, and the other form hands
 * over the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InvalidateRememberMeTokensInfo;

public class UMSGW_InvalidateRememberMeTokensResponse extends DataResponseMessage<InvalidateRememberMeTokensInfo>{

	public static final long serialVersionUID = 8601827368691195846L;
	public static final Integer ID = MessagesEnum.UMSGW_InvalidateRememberMeTokensResponse.getId();

	public UMSGW_InvalidateRememberMeTokensResponse() {
		super(ID, null);
	}

	public UMSGW_InvalidateRememberMeTokensResponse(InvalidateRememberMeTokensInfo data) {
		super(ID, data);
	}

}
