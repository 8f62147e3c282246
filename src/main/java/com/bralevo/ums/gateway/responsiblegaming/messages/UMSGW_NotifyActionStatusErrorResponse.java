/*
 * Wraps a NotifyActionStatusError payload in a response tagged with the notify-action-status error
 * ID from MessagesEnum. Use the no-argument constructor for an empty, null payload, or pass the
 * error in.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.NotifyActionStatusError;

public class UMSGW_NotifyActionStatusErrorResponse extends DataResponseMessage<NotifyActionStatusError> {

	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_NotifyActionStatusErrorResponse.getId();

	public UMSGW_NotifyActionStatusErrorResponse() {
		super(ID, null);
	}

	public UMSGW_NotifyActionStatusErrorResponse(NotifyActionStatusError data) {
		super(ID, data);
	}

}
