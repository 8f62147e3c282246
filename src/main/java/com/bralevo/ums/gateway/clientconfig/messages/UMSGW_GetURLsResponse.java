/*
 * Response message that wraps a UMSGetUrlsInfo payload under this class's enum ID. The no-argument
 * constructor passes a null payload, and the other passes the given info.
 */
package com.bralevo.ums.gateway.clientconfig.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.clientconfig.UMSGetUrlsInfo;

public class UMSGW_GetURLsResponse extends DataResponseMessage<UMSGetUrlsInfo> {
    public static final long serialVersionUID = -660939021690572680L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSGetURLSResponse.getId();

    public UMSGW_GetURLsResponse(){
        super(ID, null);
    }

    public UMSGW_GetURLsResponse(UMSGetUrlsInfo response){
        super(ID, response);
    }
}
