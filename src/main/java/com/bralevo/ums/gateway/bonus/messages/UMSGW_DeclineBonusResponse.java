package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.DeclineBonusInfo;

public class UMSGW_DeclineBonusResponse extends DataResponseMessage<DeclineBonusInfo> {

    public static final long serialVersionUID = -680940576801841159L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_DeclineBonusResponse.getId();

    public UMSGW_DeclineBonusResponse() {
        super(ID, null);
    }

    public UMSGW_DeclineBonusResponse(DeclineBonusInfo journalInfo) {
        super(ID, journalInfo);
    }

}
