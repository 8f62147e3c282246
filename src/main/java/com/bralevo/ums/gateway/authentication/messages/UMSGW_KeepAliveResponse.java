/*
 * Holds the reply to a keep-alive as a typed data response under its registered message ID. The
 * empty constructor leaves the data null, and the other stores the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.KeepAliveInfo;

public class UMSGW_KeepAliveResponse extends DataResponseMessage<KeepAliveInfo>{

    public static final long serialVersionUID = 6994314399013934277L;
    public static final Integer ID = MessagesEnum.UMSGW_KeepAliveResponse.getId();

    public UMSGW_KeepAliveResponse() {
        super(ID, null);
    }

    public UMSGW_KeepAliveResponse(KeepAliveInfo data) {
        super(ID, data);
    }
}
