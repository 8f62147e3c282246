/*
 * Carries a ChangePlayerAccountStatusInfo as the payload of a response message tagged with the
 * UMSGW_ChangePlayerAccountStatusResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ChangePlayerAccountStatusInfo;

public class UMSGW_ChangePlayerAccountStatusResponse extends DataResponseMessage<ChangePlayerAccountStatusInfo> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_ChangePlayerAccountStatusResponse.getId();

    public UMSGW_ChangePlayerAccountStatusResponse() {
        // Keeps the id but sets a null payload, so an instance made this way carries no data.
        super(ID, null);
    }

    public UMSGW_ChangePlayerAccountStatusResponse(ChangePlayerAccountStatusInfo data) {
        super(ID, data);
    }

}
