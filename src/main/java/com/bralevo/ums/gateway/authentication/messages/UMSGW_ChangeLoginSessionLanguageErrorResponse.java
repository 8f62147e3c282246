/*
 * Wraps a ChangeLoginSessionLanguageError as the payload of the error reply to a login session
 * language change, with its message id fixed from MessagesEnum; the no-argument form leaves the
 * payload null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangeLoginSessionLanguageError;

public class UMSGW_ChangeLoginSessionLanguageErrorResponse extends DataResponseMessage<ChangeLoginSessionLanguageError> {
    
	public static final long serialVersionUID = 6835280940003855781L;
	
	public static final int ID = MessagesEnum.UMSGW_ChangeLoginSessionLanguageErrorResponse.getId();

    public UMSGW_ChangeLoginSessionLanguageErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ChangeLoginSessionLanguageErrorResponse(ChangeLoginSessionLanguageError data) {
        super(ID, data);
    }

}
