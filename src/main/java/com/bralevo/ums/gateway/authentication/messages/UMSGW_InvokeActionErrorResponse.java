/*
 * Wraps the error details of a failed action invocation as a typed data response under its
 * registered message ID. It is built either with the error object or, through the empty
 * constructor, with null data.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InvokeActionError;

public class UMSGW_InvokeActionErrorResponse extends DataResponseMessage<InvokeActionError> {
    

    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_InvokeActionErrorResponse.getId();

    public UMSGW_InvokeActionErrorResponse() {
        super(ID, null);
    }

    public UMSGW_InvokeActionErrorResponse(InvokeActionError data) {
        super(ID, data);
    }
}
