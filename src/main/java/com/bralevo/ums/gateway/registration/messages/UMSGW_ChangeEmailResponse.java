/*
 * Carries a ChangeEmailInfo as the payload of a response message tagged with the
 * UMSGW_UMSChangeEmailResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.ChangeEmailInfo;

public class UMSGW_ChangeEmailResponse extends DataResponseMessage<ChangeEmailInfo> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSChangeEmailResponse.getId();

    public UMSGW_ChangeEmailResponse() {
        // The no-argument form leaves the payload null; use the other constructor to attach the
        // data at creation.
        super(ID, null);
    }

    public UMSGW_ChangeEmailResponse(ChangeEmailInfo data) {
        super(ID, data);
    }

}
