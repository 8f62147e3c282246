package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBalanceBreakdownError;

public class UMSGW_GetBalanceBreakdownErrorResponse extends DataResponseMessage<GetBalanceBreakdownError> {

    public static final long serialVersionUID = -964578261179332054L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSGetBalanceBreakdownErrorResponse.getId();


    public UMSGW_GetBalanceBreakdownErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetBalanceBreakdownErrorResponse(GetBalanceBreakdownError getBalanceBreakdownError) {
        super(ID, getBalanceBreakdownError);
    }

}
