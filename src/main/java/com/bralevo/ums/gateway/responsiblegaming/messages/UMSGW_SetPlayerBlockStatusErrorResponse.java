/*
 * Error response for a block status change, carrying a SetPlayerBlockStatusError payload under its
 * MessagesEnum ID.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerBlockStatusError;

public class UMSGW_SetPlayerBlockStatusErrorResponse extends DataResponseMessage<SetPlayerBlockStatusError>{

    public static final long serialVersionUID = 1L;

    /**
     * Resolved from MessagesEnum when the class loads; both constructors pass it unchanged to
     * DataResponseMessage.
     */
    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerBlockStatusErrorResponse.getId();

    public UMSGW_SetPlayerBlockStatusErrorResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerBlockStatusErrorResponse(SetPlayerBlockStatusError data) {
        super(ID, data);
    }
}
