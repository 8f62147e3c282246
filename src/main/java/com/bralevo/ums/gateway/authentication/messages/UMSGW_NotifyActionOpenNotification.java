/*
 * Wraps a NotifyActionOpenInfo as the payload of a notification message typed by ID. The empty
 * constructor passes a null payload, and the other carries the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.notification.NotifyActionOpenInfo;

public class UMSGW_NotifyActionOpenNotification extends DataResponseMessage<NotifyActionOpenInfo> {
	
	public static final long serialVersionUID = 1695633355358599406L;
	
	public static final Integer ID = MessagesEnum.UMSGW_UMSNotifyActionOpenNotification.getId();
	
	public UMSGW_NotifyActionOpenNotification() {
		super(ID, null);
	}
	
	public UMSGW_NotifyActionOpenNotification(NotifyActionOpenInfo data) {
		super(ID, data);
	}
}
