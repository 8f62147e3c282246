/*
 * Wraps a ChangeAuthenticationPhonePinError as the payload of the error reply to a phone PIN
 * change, with its message id fixed from MessagesEnum; the no-argument form leaves the payload
 * null.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.ChangeAuthenticationPhonePinError;

public class UMSGW_ChangeAuthenticationPhonePinErrorResponse extends DataResponseMessage<ChangeAuthenticationPhonePinError> {
    
	public static final long serialVersionUID = 1152045669224996900L;
	
	public static final int ID = MessagesEnum.UMSGW_ChangeAuthenticationPhonePinErrorResponse.getId();

    public UMSGW_ChangeAuthenticationPhonePinErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ChangeAuthenticationPhonePinErrorResponse(ChangeAuthenticationPhonePinError data) {
        super(ID, data);
    }

}
