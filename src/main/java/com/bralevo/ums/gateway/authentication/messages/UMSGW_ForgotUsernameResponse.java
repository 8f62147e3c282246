/*
 * Typed response message carrying a ForgotUsernameInfo payload; its single constructor gives
 * DataResponseMessage the class's fixed message ID and a null payload, so new instances start
 * empty.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ForgotUsernameInfo;

public class UMSGW_ForgotUsernameResponse extends DataResponseMessage<ForgotUsernameInfo> {

	public static final long serialVersionUID = -967816924168180138L;
	public static final int ID = MessagesEnum.UMSGW_UMSForgotUsernameResponse.getId();

	public UMSGW_ForgotUsernameResponse() {
		super(ID, null);
	}	
}
