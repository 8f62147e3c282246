/*
 * Notification message that gives DataResponseMessage the logout notification id from MessagesEnum
 * with a LogoutNotificationInfo payload. The no-argument constructor passes null in place of the
 * payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LogoutNotificationInfo;

public class UMSGW_UMSLogoutNotification extends DataResponseMessage<LogoutNotificationInfo> {
    
    public static final long serialVersionUID = -4275126467886872078L;
    
    public static final Integer ID = MessagesEnum.UMSGW_UMSLogoutNotification.getId();

    public UMSGW_UMSLogoutNotification() {
        super(ID, null);
    }
    
    public UMSGW_UMSLogoutNotification(LogoutNotificationInfo umsLogoutNotification ) {
        super(ID, umsLogoutNotification);
    }

}
