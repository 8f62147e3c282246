/*
 * Wraps the error details of a failed external account link as a typed data response tagged with
 * its registered message ID. One constructor passes null data to the superclass, and the other
 * passes the supplied error.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.LinkExternalAccountError;

public class UMSGW_LinkExternalAccountErrorResponse extends DataResponseMessage<LinkExternalAccountError> {
    

    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_LinkExternalAccountErrorResponse.getId();

    public UMSGW_LinkExternalAccountErrorResponse() {
        super(ID, null);
    }

    public UMSGW_LinkExternalAccountErrorResponse(LinkExternalAccountError data) {
        super(ID, data);
    }
}
