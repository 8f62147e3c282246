/*
 * Holds the result of an action invocation as a typed data response under its registered message
 * ID. The empty constructor gives the superclass null data, and the other constructor gives it the
 * supplied info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InvokeActionInfo;

public class UMSGW_InvokeActionResponse  extends DataResponseMessage<InvokeActionInfo>{
    
    public static final long serialVersionUID = 6933333499013934378L;
    public static final Integer ID = MessagesEnum.UMSGW_InvokeActionResponse.getId();
    
    
    public UMSGW_InvokeActionResponse() {
        super(ID, null);
    }

    public UMSGW_InvokeActionResponse(InvokeActionInfo data) {
        super(ID, data);
    }
}
