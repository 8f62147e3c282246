/*
 * Wraps the error returned when JWT issuing fails as a data response tagged with its registered
 * message ID. It is built with the error object, or with null data through the empty constructor.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.IssueJWTError;

public class UMSGW_IssueJWTErrorResponse extends DataResponseMessage<IssueJWTError> {
    

    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_IssueJWTErrorResponse.getId();

    public UMSGW_IssueJWTErrorResponse() {
        super(ID, null);
    }

    public UMSGW_IssueJWTErrorResponse(IssueJWTError data) {
        super(ID, data);
    }
}
