package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBalanceBreakdownInfo;

public class UMSGW_GetBalanceBreakdownResponse extends DataResponseMessage<GetBalanceBreakdownInfo> {

    public static final long serialVersionUID = -5372079227077600698L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSGetBalanceBreakdownResponse.getId();

    public UMSGW_GetBalanceBreakdownResponse() {
        super(ID, null);
    }

    /**
     * Constructor
     * @param getBalanceBreakdownInfo
     */
    public UMSGW_GetBalanceBreakdownResponse(GetBalanceBreakdownInfo getBalanceBreakdownInfo) {
        super(ID, getBalanceBreakdownInfo);
    }

}
