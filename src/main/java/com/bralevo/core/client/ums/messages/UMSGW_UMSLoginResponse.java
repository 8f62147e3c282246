/*
 * Wraps a LoginResponseInfo payload in a data response tagged with the login-response id from
 * MessagesEnum.
 */
package com.bralevo.core.client.ums.messages;

import com.bralevo.core.client.ums.info.LoginResponseInfo;
import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;

public class UMSGW_UMSLoginResponse extends DataResponseMessage<LoginResponseInfo> {
    public static final Integer ID = MessagesEnum.UMSGW_UMSLoginResponse.getId();

    public UMSGW_UMSLoginResponse() {
        // Builds the message with a null payload.
        super(ID, null);
    }

    /**
     * The payload is passed through as given, null included.
     */
    public UMSGW_UMSLoginResponse(LoginResponseInfo loginResponseInfo) {
        super(ID, loginResponseInfo);
    }
}
