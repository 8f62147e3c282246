package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.ShowMessageNotificationInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

/**
 * Gateway message UMSGW_ShowMessageNotification, carrying a ShowMessageNotificationInfo payload.
 */
public class UMSGW_ShowMessageNotification extends DataResponseMessage<ShowMessageNotificationInfo> {

	public static final long serialVersionUID = 1L;
	public static final int ID = MessagesEnum.UMSGW_ShowMessageNotification.getId();

	public UMSGW_ShowMessageNotification() {
		super(ID, null);
	}

	public UMSGW_ShowMessageNotification(ShowMessageNotificationInfo data) {
		super(ID, data);
	}
}
