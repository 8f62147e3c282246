package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.DeclineBonusError;

public class UMSGW_DeclineBonusErrorResponse extends DataResponseMessage<DeclineBonusError> {

    public static final long serialVersionUID = -2122562714587632247L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_DeclineBonusErrorResponse.getId();

    public UMSGW_DeclineBonusErrorResponse() {
        super(ID, null);
    }

    public UMSGW_DeclineBonusErrorResponse(DeclineBonusError error) {
        super(ID, error);
    }

}
