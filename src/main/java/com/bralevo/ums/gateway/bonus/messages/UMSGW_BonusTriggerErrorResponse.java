package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.BonusTriggerError;

public class UMSGW_BonusTriggerErrorResponse extends DataResponseMessage<BonusTriggerError> {

    public static final long serialVersionUID = -9149759357441989975L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSBonusTriggerErrorResponse.getId();


    public UMSGW_BonusTriggerErrorResponse() {
        super(ID, null);
    }

    public UMSGW_BonusTriggerErrorResponse(BonusTriggerError errorResponse) {
        super(ID, errorResponse);
    }

}
