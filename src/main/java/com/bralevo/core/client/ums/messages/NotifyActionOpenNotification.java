/*
 * Notification message built on DataResponseMessage rather than a request type. It carries a
 * NotifyActionOpenInfo payload under its MessagesEnum id.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.NotifyActionOpenInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class NotifyActionOpenNotification extends DataResponseMessage<NotifyActionOpenInfo> {

	public static final Integer ID = MessagesEnum.UMSGW_UMSNotifyActionOpenNotification.getId();

	/**
	 * Same id, payload left null.
	 */
	public NotifyActionOpenNotification() {
		super(ID, null);
	}

	public NotifyActionOpenNotification(NotifyActionOpenInfo info) {
		super(ID, info);
	}

}
