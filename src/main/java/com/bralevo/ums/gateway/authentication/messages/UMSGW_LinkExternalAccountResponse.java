/*
 * Holds the result of linking an external account as a typed data response under its registered
 * message ID. The no-argument constructor hands the superclass null data, and the other hands over
 * the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LinkExternalAccountInfo;

public class UMSGW_LinkExternalAccountResponse extends DataResponseMessage<LinkExternalAccountInfo>{

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_LinkExternalAccountResponse.getId();

    public UMSGW_LinkExternalAccountResponse() {
        super(ID, null);
    }

    public UMSGW_LinkExternalAccountResponse(LinkExternalAccountInfo data) {
        super(ID, data);
    }
}
