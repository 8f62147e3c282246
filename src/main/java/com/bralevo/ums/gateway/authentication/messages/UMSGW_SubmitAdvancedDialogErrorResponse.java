/*
 * Error response that gives DataResponseMessage the advanced-dialog error id from MessagesEnum and
 * a SubmitAdvancedDialogError payload. The no-argument constructor passes null as the payload.
 */
package com.bralevo.ums.gateway.authentication.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.authentication.response.SubmitAdvancedDialogError;

public class UMSGW_SubmitAdvancedDialogErrorResponse extends DataResponseMessage<SubmitAdvancedDialogError> {
    
    public static final long serialVersionUID = 1L;
    
    public static final int ID = MessagesEnum.UMSGW_SubmitAdvancedDialogErrorResponse.getId();

    public UMSGW_SubmitAdvancedDialogErrorResponse() {
        super(ID, null);
    }
    
    public UMSGW_SubmitAdvancedDialogErrorResponse(SubmitAdvancedDialogError value) {
        super(ID, value);
    }
}
