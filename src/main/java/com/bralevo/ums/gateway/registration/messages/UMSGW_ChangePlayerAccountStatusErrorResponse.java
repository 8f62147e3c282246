/*
 * Carries a ChangePlayerAccountStatusError as the payload of a response message whose id is taken
 * from the UMSGW_ChangePlayerAccountStatusErrorResponse enum constant.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ChangePlayerAccountStatusError;

public class UMSGW_ChangePlayerAccountStatusErrorResponse extends DataResponseMessage<ChangePlayerAccountStatusError> {
	public static final long serialVersionUID = 1L;
	/**
	 * Looked up once at class load, so every instance carries the same id, with or without data.
	 */
	public static final Integer ID = MessagesEnum.UMSGW_ChangePlayerAccountStatusErrorResponse.getId();

    public UMSGW_ChangePlayerAccountStatusErrorResponse() {
        super(ID, null);
    }

    public UMSGW_ChangePlayerAccountStatusErrorResponse(ChangePlayerAccountStatusError data) {
        super(ID, data);
    }

}
