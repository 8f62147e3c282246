package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.ShowLoginMessageNotificationInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * Gateway message UMSGW_ShowLoginMessageNotification, carrying a ShowLoginMessageNotificationInfo payload.
 */
public class UMSGW_ShowLoginMessageNotification extends DataResponseMessage<ShowLoginMessageNotificationInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_ShowLoginMessageNotification.getId();

	public UMSGW_ShowLoginMessageNotification() {
		super(ID, null);
	}

	public UMSGW_ShowLoginMessageNotification(ShowLoginMessageNotificationInfo data) {
		super(ID, data);
	}
}
