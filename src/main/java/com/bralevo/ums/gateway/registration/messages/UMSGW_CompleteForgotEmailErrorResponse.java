/*
 * Carries a CompleteForgotEmailError as the payload of a response message tagged with the
 * UMSGW_UMSCompleteForgotEmailErrorResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CompleteForgotEmailError;

public class UMSGW_CompleteForgotEmailErrorResponse extends DataResponseMessage<CompleteForgotEmailError> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCompleteForgotEmailErrorResponse.getId();

    public UMSGW_CompleteForgotEmailErrorResponse() {
        // Creates the message with its id and a null payload; the second constructor attaches the
        // error data instead.
        super(ID, null);
    }

    public UMSGW_CompleteForgotEmailErrorResponse(CompleteForgotEmailError data) {
        super(ID, data);
    }

}
