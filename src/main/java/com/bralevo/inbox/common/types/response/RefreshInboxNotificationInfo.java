package com.bralevo.inbox.common.types.response;

import com.bralevo.core.common.types.api.IInfo;

/**
 * Payload of the RefreshInboxNotification response.
 */
public class RefreshInboxNotificationInfo implements IInfo {
}
