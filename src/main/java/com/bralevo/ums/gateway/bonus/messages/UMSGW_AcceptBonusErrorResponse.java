package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.AcceptBonusError;

public class UMSGW_AcceptBonusErrorResponse extends DataResponseMessage<AcceptBonusError> {

    public static final long serialVersionUID = 8058495079640423739L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_AcceptBonusErrorResponse.getId();

    public UMSGW_AcceptBonusErrorResponse() {
        super(ID, null);
    }

    public UMSGW_AcceptBonusErrorResponse(AcceptBonusError error) {
        super(ID, error);
    }

}
