/*
 * Success response for a block status change, carrying SetPlayerBlockStatusInfo; both constructors
 * give DataResponseMessage the MessagesEnum ID plus the payload or null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerBlockStatusInfo;

public class UMSGW_SetPlayerBlockStatusResponse extends DataResponseMessage<SetPlayerBlockStatusInfo> {

    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBlockStatusResponse.getId();

    public UMSGW_SetPlayerBlockStatusResponse() {
        // Builds the message with no payload.
        super(ID, null);
    }

    public UMSGW_SetPlayerBlockStatusResponse(SetPlayerBlockStatusInfo data) {
        super(ID, data);
    }

}
