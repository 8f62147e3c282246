/*
 * Gateway response message that carries a GetTemporaryAuthenticationTokenError payload under the
 * token error id from MessagesEnum. It is a separate type from the success response.
 */
package com.bralevo.ums.gateway.sso.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.sso.response.GetTemporaryAuthenticationTokenError;

/** UMS */
public class UMSGW_GetTemporaryAuthenticationTokenErrorResponse 
	extends DataResponseMessage<GetTemporaryAuthenticationTokenError>
{
	/**
	 * The explicit serialVersionUID keeps the serialized form compatible as long as this value
	 * stays unchanged.
	 */
	public static final long serialVersionUID = 5559006125378533413L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSGetTemporaryAuthenticationTokenError.getId();
	
	public UMSGW_GetTemporaryAuthenticationTokenErrorResponse()
	{
		// Builds an empty error response, with a null payload.
		super(ID, null);
	}

	/**
	 * @param data
	 */
	public UMSGW_GetTemporaryAuthenticationTokenErrorResponse( final GetTemporaryAuthenticationTokenError data)
	{
		super(ID, data);
	}

}
