package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the ReceiveNotification response.
 */
public class ReceiveNotificationInfo implements IInfo {
	public Object payload;
}
