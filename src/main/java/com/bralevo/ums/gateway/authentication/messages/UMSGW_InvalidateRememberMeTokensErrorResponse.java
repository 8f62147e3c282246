/*
 * Returns the error payload for a failed remember-me token invalidation as a typed data response
 * under its registered message ID. One constructor passes null data to the superclass, and the
 * other passes the given error object.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InvalidateRememberMeTokensError;

public class UMSGW_InvalidateRememberMeTokensErrorResponse extends DataResponseMessage <InvalidateRememberMeTokensError>{

	public static final long serialVersionUID = 4408083568796704789L;
	public static final int ID = MessagesEnum.UMSGW_InvalidateRememberMeTokensErrorResponse.getId();

	public UMSGW_InvalidateRememberMeTokensErrorResponse() {
		super(ID, null);
	}

	public UMSGW_InvalidateRememberMeTokensErrorResponse(InvalidateRememberMeTokensError data) {
		super(ID, data);		
	}	

}
