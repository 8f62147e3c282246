/*
 * Wraps an EndGamblingSessionError payload in a response message tagged with its MessagesEnum id,
 * so a failed end-session request can be reported back.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.EndGamblingSessionError;

public class UMSGW_EndGamblingSessionErrorResponse extends DataResponseMessage<EndGamblingSessionError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_EndGamblingSessionErrorResponse.getId();

    /**
     * The no-argument form passes null as the payload.
     */
    public UMSGW_EndGamblingSessionErrorResponse() {
        super(ID, null);
    }

    public UMSGW_EndGamblingSessionErrorResponse(EndGamblingSessionError data) {
        super(ID, data);
    }
}
