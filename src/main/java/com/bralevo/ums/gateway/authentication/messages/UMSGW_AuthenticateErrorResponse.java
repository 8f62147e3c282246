/*
 * Wraps an AuthenticateError as the payload of a response message whose id is fixed to the
 * authenticate-error entry of MessagesEnum.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.AuthenticateError;

public class UMSGW_AuthenticateErrorResponse extends DataResponseMessage<AuthenticateError> {
    
	public static final long serialVersionUID = 6835380940003855781L;
	
	public static final int ID = MessagesEnum.UMSGW_UMSAuthenticateErrorResponse.getId();

    /**
     * Passes null as the payload; the other constructor carries the error data.
     */
    public UMSGW_AuthenticateErrorResponse() {
        super(ID, null);
    }

    public UMSGW_AuthenticateErrorResponse(AuthenticateError data) {
        super(ID, data);
    }

}
