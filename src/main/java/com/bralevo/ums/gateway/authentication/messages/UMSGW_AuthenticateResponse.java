/*
 * Wraps AuthenticateInfo as the payload of the authenticate response, whose message id comes from
 * MessagesEnum; the no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.AuthenticateInfo;

public class UMSGW_AuthenticateResponse extends DataResponseMessage<AuthenticateInfo> {
    
	public static final long serialVersionUID = 6991314499013934377L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSAuthenticateResponse.getId();

    public UMSGW_AuthenticateResponse() {
        super(ID, null);
    }

    public UMSGW_AuthenticateResponse(AuthenticateInfo data) {
        super(ID, data);
    }

}
