/*
 * Wraps the error details of a failed keep-alive as a typed data response under its registered
 * message ID. It can be built with the error object or, through the empty constructor, with null
 * data.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.KeepAliveError;

public class UMSGW_KeepAliveErrorResponse extends DataResponseMessage<KeepAliveError> {
    
    public static final long serialVersionUID = 6835280940003855782L;
    public static final int ID = MessagesEnum.UMSGW_KeepAliveErrorResponse.getId();

    public UMSGW_KeepAliveErrorResponse() {
        super(ID, null);
    }

    public UMSGW_KeepAliveErrorResponse(KeepAliveError data) {
        super(ID, data);
    }
}
