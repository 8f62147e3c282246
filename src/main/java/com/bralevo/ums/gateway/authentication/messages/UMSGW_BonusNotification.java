/*
 * Carries a BonusNotificationInfo payload as a data response message with a fixed MessagesEnum id;
 * the no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.BonusNotificationInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_BonusNotification extends DataResponseMessage<BonusNotificationInfo> {
    
	public static final long serialVersionUID = 623240759520707196L;
	
	public static final int ID = MessagesEnum.UMSGW_UMSBonusNotification.getId();
	
    public UMSGW_BonusNotification() {
    	super(ID, null);
	}
    
    public UMSGW_BonusNotification(BonusNotificationInfo data) {
    	super(ID, data);
	}
}
