/*
 * Carries a UMSLoginError payload as a data response, tagged with the login-error id from
 * MessagesEnum.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.UMSLoginError;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_UMSLoginErrorResponse extends DataResponseMessage<UMSLoginError> {
    public static final int ID = MessagesEnum.UMSGW_UMSLoginErrorResponse.getId();

    public UMSGW_UMSLoginErrorResponse() {
        // Passes null as the payload, so this form carries no error info.
        super(ID, null);
    }

    /**
     * The info is handed to the superclass as given, null included.
     */
    public UMSGW_UMSLoginErrorResponse(UMSLoginError info) {
        super(ID, info);
    }
}
