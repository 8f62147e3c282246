/*
 * Carries a CheckInDotComListenerError as the payload of a response message whose id comes from
 * the UMSGW_CheckInDotComListenerErrorResponse enum constant.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CheckInDotComListenerError;

public class UMSGW_CheckInDotComListenerErrorResponse extends DataResponseMessage<CheckInDotComListenerError> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_CheckInDotComListenerErrorResponse.getId();

    public UMSGW_CheckInDotComListenerErrorResponse(CheckInDotComListenerError data) {
        super(ID, data);
    }

    public UMSGW_CheckInDotComListenerErrorResponse() {
        // Keeps the id but no payload; the data constructor above sets both at once.
        super(ID, null);
    }

}
