/*
 * Error response for the URL lookup that wraps a GetURLsError payload under a fixed enum ID. The
 * no-argument constructor passes a null payload, and the other passes the given error object.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.GetURLsError;

public class UMSGW_GetURLsErrorResponse extends DataResponseMessage<GetURLsError>{
    public static final long serialVersionUID = -159668281057320249L;
    public static final int ID = MessagesEnum.UMSGW_UMSGetURLSErrorResponse.getId();

    public UMSGW_GetURLsErrorResponse(){
        super(ID, null);
    }

    public UMSGW_GetURLsErrorResponse(GetURLsError response){
        super(ID, response);
    }
}
