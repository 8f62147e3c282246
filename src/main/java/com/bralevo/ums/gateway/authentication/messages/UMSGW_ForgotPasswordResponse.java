/*
 * Typed response message carrying a ForgotPasswordInfo payload; its only constructor passes the
 * class's fixed message ID and a null payload to DataResponseMessage, so a new instance starts
 * with no data.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ForgotPasswordInfo;

public class UMSGW_ForgotPasswordResponse extends DataResponseMessage<ForgotPasswordInfo> {

	public static final long serialVersionUID = -967816924168180137L;
	public static final int ID = MessagesEnum.UMSGW_UMSForgotPasswordResponse.getId();

	public UMSGW_ForgotPasswordResponse() {
		super(ID, null);
	}	
}
