/*
 * Login response that gives DataResponseMessage the login response id from MessagesEnum with a
 * LoginResponseInfo payload. The no-argument constructor passes null in place of the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LoginResponseInfo;

public class UMSGW_UMSLoginResponse extends DataResponseMessage<LoginResponseInfo> {
    
    public static final long serialVersionUID = 1708967011388566102L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSLoginResponse.getId();

    public UMSGW_UMSLoginResponse() {
        super(ID, null);
    }
    
    public UMSGW_UMSLoginResponse(LoginResponseInfo value) {
        super(ID, value);
    }
}
