/*
 * Wraps BonusConfirmationSubmitDialogInfo as the payload of the success reply to a bonus
 * confirmation dialog submission; the message id is fixed from MessagesEnum, and the no-argument
 * constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.BonusConfirmationSubmitDialogInfo;

public class UMSGW_BonusConfirmationSubmitDialogResponse extends DataResponseMessage<BonusConfirmationSubmitDialogInfo> {
    
	public static final long serialVersionUID = 4985411731575242622L;
	
	public static final Integer ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogResponse.getId();

    public UMSGW_BonusConfirmationSubmitDialogResponse() {
        super(ID, null);
    }

    public UMSGW_BonusConfirmationSubmitDialogResponse(BonusConfirmationSubmitDialogInfo data) {
        super(ID, data);
    }

}
