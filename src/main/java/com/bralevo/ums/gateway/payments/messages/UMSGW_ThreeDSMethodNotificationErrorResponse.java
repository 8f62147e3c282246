/*
 * Carries a ThreeDSMethodNotificationError payload as the error reply for a ThreeDS method
 * notification, tagged with its own MessagesEnum id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.ThreeDSMethodNotificationError;

public class UMSGW_ThreeDSMethodNotificationErrorResponse extends DataResponseMessage<ThreeDSMethodNotificationError> {
	
	public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_ThreeDSMethodNotificationErrorResponse.getId();

    /**
     * Leaves the payload null, but the id still identifies the reply as this error type for its
     * receiver.
     */
    public UMSGW_ThreeDSMethodNotificationErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ThreeDSMethodNotificationErrorResponse(ThreeDSMethodNotificationError data) {
        super(ID, data);
    }
    
}
