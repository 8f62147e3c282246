/*
 * Wraps a NotifyActionClosedInfo as the payload of a notification message typed by ID. The empty
 * constructor leaves the payload null, and the second carries the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.notification.NotifyActionClosedInfo;

public class UMSGW_NotifyActionClosedNotification extends DataResponseMessage<NotifyActionClosedInfo> {
	
	public static final long serialVersionUID = -6488336499019789444L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSNotifyActionClosedNotification.getId();
	
	public UMSGW_NotifyActionClosedNotification() {
		super(ID, null);
	}
	
	public UMSGW_NotifyActionClosedNotification(NotifyActionClosedInfo data) {
		super(ID, data);
	}
	
}
