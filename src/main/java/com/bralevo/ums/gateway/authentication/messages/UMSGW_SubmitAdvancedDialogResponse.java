/*
 * Success response that gives DataResponseMessage the advanced-dialog id from MessagesEnum with a
 * SubmitAdvancedDialogInfo payload. The no-argument constructor passes null as the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SubmitAdvancedDialogInfo;

public class UMSGW_SubmitAdvancedDialogResponse extends DataResponseMessage<SubmitAdvancedDialogInfo> {
    
    public static final long serialVersionUID = -1204665620166014114L;
    
    public static final Integer ID = MessagesEnum.UMSGW_SubmitAdvancedDialogResponse.getId();

    public UMSGW_SubmitAdvancedDialogResponse() {
        super(ID, null);
    }
    
    public UMSGW_SubmitAdvancedDialogResponse(SubmitAdvancedDialogInfo value) {
        super(ID, value);
    }
}
