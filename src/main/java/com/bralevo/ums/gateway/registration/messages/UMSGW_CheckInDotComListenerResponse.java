/*
 * Carries a CheckInDotComListenerInfo as the payload of a response message tagged with the
 * UMSGW_CheckInDotComListenerResponse id. The empty constructor leaves that payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CheckInDotComListenerInfo;

public class UMSGW_CheckInDotComListenerResponse extends DataResponseMessage<CheckInDotComListenerInfo> {
	public static final long serialVersionUID = 1L;
	/**
	 * Resolved from the enum once per class load and shared by all instances.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_CheckInDotComListenerResponse.getId();

    public UMSGW_CheckInDotComListenerResponse(CheckInDotComListenerInfo data) {
        super(ID, data);
    }

    public UMSGW_CheckInDotComListenerResponse() {
        super(ID, null);
    }
}
