/*
 * Wraps a NotifyActionStatusInfo payload in the notify-action-status response under its
 * MessagesEnum ID. The no-argument constructor leaves the payload null, and the other constructor
 * attaches the given info.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.NotifyActionStatusInfo;

public class UMSGW_NotifyActionStatusResponse extends DataResponseMessage<NotifyActionStatusInfo> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_NotifyActionStatusResponse.getId();

	public UMSGW_NotifyActionStatusResponse() {
		super(ID, null);
	}

	public UMSGW_NotifyActionStatusResponse(NotifyActionStatusInfo data) {
		super(ID, data);
	}

}
