/*
 * Error response that gives DataResponseMessage the login error id from MessagesEnum and a
 * UMSLoginError payload. The no-argument form passes null as the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.UMSLoginError;

public class UMSGW_UMSLoginErrorResponse extends DataResponseMessage<UMSLoginError> {

    public static final int ID = MessagesEnum.UMSGW_UMSLoginErrorResponse.getId();

    public UMSGW_UMSLoginErrorResponse() {
        super(ID, null);
    }
    
    public UMSGW_UMSLoginErrorResponse(UMSLoginError value) {
        super(ID, value);
    }


}
