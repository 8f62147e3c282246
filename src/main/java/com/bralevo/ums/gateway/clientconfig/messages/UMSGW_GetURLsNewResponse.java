/*
 * Response message that wraps a UMSGetUrlsNewInfo payload under this class's enum ID. The empty
 * constructor passes a null payload, and the other constructor passes the given info object.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.UMSGetUrlsNewInfo;

public class UMSGW_GetURLsNewResponse extends DataResponseMessage<UMSGetUrlsNewInfo> {
    public static final long serialVersionUID = -660939021690572680L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetURLSNewResponse.getId();

    public UMSGW_GetURLsNewResponse(){
        super(ID, null);
    }

    public UMSGW_GetURLsNewResponse(UMSGetUrlsNewInfo response){
        super(ID, response);
    }
}
