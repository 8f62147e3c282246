/*
 * Carries a ChangeEmailError as the payload of a response message whose id comes from the
 * UMSGW_UMSChangeEmailErrorResponse enum constant.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ChangeEmailError;

public class UMSGW_ChangeEmailErrorResponse extends DataResponseMessage<ChangeEmailError> {
	public static final long serialVersionUID = 1L;
	/**
	 * Resolved once when the class loads, and both constructors pass this same id to the
	 * superclass.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangeEmailErrorResponse.getId();

    public UMSGW_ChangeEmailErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ChangeEmailErrorResponse(ChangeEmailError data) {
        super(ID, data);
    }

}
