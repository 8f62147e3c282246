/*
 * Holds the result of starting a KYC check as a data response tagged with its registered message
 * ID. The empty constructor leaves the data null, and the other constructor stores the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.InitiateKycInfo;

public class UMSGW_InitiateKycResponse extends DataResponseMessage<InitiateKycInfo> {
    

    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_InitiateKycResponse.getId();

    public UMSGW_InitiateKycResponse(InitiateKycInfo data) {
        super(ID, data);
    }

    public UMSGW_InitiateKycResponse() {
        super(ID, null);
    }
}
