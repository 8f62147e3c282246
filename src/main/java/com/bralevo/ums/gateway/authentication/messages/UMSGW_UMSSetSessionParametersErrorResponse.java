/*
 * Error response that gives DataResponseMessage the set-session-parameters error id from
 * MessagesEnum with a UMSSetSessionParametersError payload. The no-argument constructor passes
 * null in place of the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.UMSSetSessionParametersError;

public class UMSGW_UMSSetSessionParametersErrorResponse extends DataResponseMessage<UMSSetSessionParametersError> {

    public static final long serialVersionUID = -1419943626277817381L;

    public static final int ID = MessagesEnum.UMSGW_UMSSetSessionParametersErrorResponse.getId();

    public UMSGW_UMSSetSessionParametersErrorResponse() {
        super(ID, null);
    }
    
    public UMSGW_UMSSetSessionParametersErrorResponse(UMSSetSessionParametersError value) {
        super(ID, value);
    }
}
