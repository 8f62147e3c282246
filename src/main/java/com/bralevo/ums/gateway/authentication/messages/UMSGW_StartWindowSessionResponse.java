/*
 * Response message that gives DataResponseMessage the start-window-session id from MessagesEnum
 * together with a StartWindowSessionInfo payload. The no-argument constructor passes null in place
 * of the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.StartWindowSessionInfo;

public class UMSGW_StartWindowSessionResponse extends DataResponseMessage<StartWindowSessionInfo> {
    
    public static final long serialVersionUID = -1204665620166014114L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSStartWindowSessionResponse.getId();

    public UMSGW_StartWindowSessionResponse() {
        super(ID, null);
    }
    
    public UMSGW_StartWindowSessionResponse(StartWindowSessionInfo startWindowSessionInfo) {
        super(ID, startWindowSessionInfo);
    }


}
