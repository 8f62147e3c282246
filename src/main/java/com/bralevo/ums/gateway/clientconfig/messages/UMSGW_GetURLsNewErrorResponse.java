/*
 * Error response for the newer URL lookup that wraps a GetURLsNewError payload under its own enum
 * ID. The no-argument constructor passes a null payload, and the second constructor passes the
 * given error.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.GetURLsNewError;

public class UMSGW_GetURLsNewErrorResponse extends DataResponseMessage<GetURLsNewError>{
    public static final long serialVersionUID = -159668281057320249L;
    public static final int ID = MessagesEnum.UMSGW_UMSGetURLSNewErrorResponse.getId();

    public UMSGW_GetURLsNewErrorResponse(){
        super(ID, null);
    }

    public UMSGW_GetURLsNewErrorResponse(GetURLsNewError response){
        super(ID, response);
    }
}
