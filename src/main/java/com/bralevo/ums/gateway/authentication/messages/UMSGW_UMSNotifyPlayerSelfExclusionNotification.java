/*
 * Notification message that gives DataResponseMessage the self-exclusion notification id from
 * MessagesEnum with a NotifyPlayerSelfExclusionNotificationInfo payload. The payload constructor's
 * parameter is named umsLogoutNotification but is simply passed on as the payload. The no-argument
 * form passes null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.NotifyPlayerSelfExclusionNotificationInfo;

public class UMSGW_UMSNotifyPlayerSelfExclusionNotification extends DataResponseMessage<NotifyPlayerSelfExclusionNotificationInfo> {
    
    public static final long serialVersionUID = -4275126467886872078L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSNotifyPlayerSelfExclusionNotification.getId();

    public UMSGW_UMSNotifyPlayerSelfExclusionNotification() {
        super(ID, null);
    }
    
    public UMSGW_UMSNotifyPlayerSelfExclusionNotification(NotifyPlayerSelfExclusionNotificationInfo umsLogoutNotification ) {
        super(ID, umsLogoutNotification);
    }

}
