/*
 * Holds an issued JWT result as a typed data response under its registered message ID. The
 * no-argument constructor passes null data to the superclass, and the other passes the given info.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.IssueJWTInfo;

public class UMSGW_IssueJWTResponse extends DataResponseMessage<IssueJWTInfo>{

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_IssueJWTResponse.getId();

    public UMSGW_IssueJWTResponse() {
        super(ID, null);
    }

    public UMSGW_IssueJWTResponse(IssueJWTInfo data) {
        super(ID, data);
    }
}
