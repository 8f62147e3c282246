/*
 * Carries a CompleteForgotEmailInfo as the payload of a response message tagged with the
 * UMSGW_UMSCompleteForgotEmailResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CompleteForgotEmailInfo;

public class UMSGW_CompleteForgotEmailResponse extends DataResponseMessage<CompleteForgotEmailInfo> {
	public static final long serialVersionUID = 1L;
	public static final Integer ID = MessagesEnum.UMSGW_UMSCompleteForgotEmailResponse.getId();

    public UMSGW_CompleteForgotEmailResponse() {
        super(ID, null);
    }

    public UMSGW_CompleteForgotEmailResponse(CompleteForgotEmailInfo data) {
        // Passes the info object straight to DataResponseMessage together with the class id. A
        // null argument gives the same call as the empty constructor.
        super(ID, data);
    }

}
