/*
 * Wraps a waiting-messages result as a typed data response under its registered message ID. The
 * no-argument constructor hands the superclass null data, and the other hands over the given info
 * object.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.GetWaitingMessagesInfo;

public class UMSGW_GetWaitingMessagesResponse extends DataResponseMessage<GetWaitingMessagesInfo>{
    
    public static final long serialVersionUID = -8486545361851985606L;
    
    public static final int ID = MessagesEnum.UMSGW_UMSGetWaitingMessagesResponse.getId();

    public UMSGW_GetWaitingMessagesResponse() {
        super(ID, null);
    }

    public UMSGW_GetWaitingMessagesResponse(GetWaitingMessagesInfo data) {
        super(ID, data);
    }
}
