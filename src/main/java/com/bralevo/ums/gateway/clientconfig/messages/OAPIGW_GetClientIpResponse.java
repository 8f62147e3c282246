/*
 * Response message that wraps a GetClientIpInfo payload under this class's fixed enum ID. The
 * no-argument constructor hands the base class a null payload, and the other hands it the given
 * object.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.GetClientIpInfo;

public class OAPIGW_GetClientIpResponse extends DataResponseMessage<GetClientIpInfo> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.OAPIGW_GetClientIpResponse.getId();

    public OAPIGW_GetClientIpResponse(){
        super(ID, null);
    }

    public OAPIGW_GetClientIpResponse(GetClientIpInfo response){
        super(ID, response);
    }
}
