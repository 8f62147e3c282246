/*
 * Wraps a BonusConfirmationSubmitDialogError as the payload of the error reply to a bonus
 * confirmation dialog submission, with its message id taken from MessagesEnum; the no-argument
 * form leaves the payload null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.BonusConfirmationSubmitDialogError;

public class UMSGW_BonusConfirmationSubmitDialogErrorResponse extends DataResponseMessage<BonusConfirmationSubmitDialogError> {
    
	public static final long serialVersionUID = 1152045669224996900L;
	
	public static final int ID = MessagesEnum.UMSGW_BonusConfirmationSubmitDialogErrorResponse.getId();

    public UMSGW_BonusConfirmationSubmitDialogErrorResponse() {
        super(ID, null);
    }

    public UMSGW_BonusConfirmationSubmitDialogErrorResponse(BonusConfirmationSubmitDialogError data) {
        super(ID, data);
    }

}
