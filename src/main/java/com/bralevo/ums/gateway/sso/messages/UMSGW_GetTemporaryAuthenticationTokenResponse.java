/*
 * Gateway response message that wraps a GetTemporaryAuthenticationTokenInfo payload under the
 * token response id.
 */
package com.bralevo.ums.gateway.sso.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.sso.response.GetTemporaryAuthenticationTokenInfo;

public class UMSGW_GetTemporaryAuthenticationTokenResponse 
	extends DataResponseMessage<GetTemporaryAuthenticationTokenInfo>
{
	public static final long serialVersionUID = 1271033490110714221L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenResponse.getId();
	
	public UMSGW_GetTemporaryAuthenticationTokenResponse()
	{
		// Passes a null payload, so the base class holds no token info until one is supplied.
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_GetTemporaryAuthenticationTokenResponse(final GetTemporaryAuthenticationTokenInfo data)
	{
		super(ID, data);
	}

}
