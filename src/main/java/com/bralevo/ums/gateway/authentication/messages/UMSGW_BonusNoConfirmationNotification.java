/*
 * Sends a BonusNoConfirmationNotificationInfo payload on the same data response message type that
 * the replies use; its id is fixed from MessagesEnum, and the no-argument form carries a null
 * payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.BonusNoConfirmationNotificationInfo;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_BonusNoConfirmationNotification extends DataResponseMessage<BonusNoConfirmationNotificationInfo> {
    
	public static final long serialVersionUID = -2531832295543200371L;
	
	public static final int ID = MessagesEnum.UMSGW_UMSBonusNoConfirmationNotification.getId();
	
    public UMSGW_BonusNoConfirmationNotification() {
    	super(ID, null);
	}
    
    public UMSGW_BonusNoConfirmationNotification(BonusNoConfirmationNotificationInfo data) {
    	super(ID, data);
	}

}
