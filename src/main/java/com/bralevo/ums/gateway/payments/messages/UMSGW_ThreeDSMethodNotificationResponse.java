/*
 * Wraps a ThreeDSMethodNotificationInfo payload in a data response tagged with the 3-D Secure
 * notification response id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.ThreeDSMethodNotificationInfo;

public class UMSGW_ThreeDSMethodNotificationResponse extends DataResponseMessage<ThreeDSMethodNotificationInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ThreeDSMethodNotificationResponse.getId();
	
	public UMSGW_ThreeDSMethodNotificationResponse(ThreeDSMethodNotificationInfo data) {
        super(ID, data);
    }
	
	public UMSGW_ThreeDSMethodNotificationResponse() {
        // Starts with a null payload; the id is still set, so the message type is known before any
        // data is attached.
        super(ID, null);
    }
}
