package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.AcceptBonusInfo;

public class UMSGW_AcceptBonusResponse extends DataResponseMessage<AcceptBonusInfo> {

    public static final long serialVersionUID = -5193999251288273504L;

    public static final Integer ID = MessagesEnum.UMSGW_UMS_BONUS_AcceptBonusResponse.getId();

    public UMSGW_AcceptBonusResponse() {
        super(ID, null);
    }

    public UMSGW_AcceptBonusResponse(AcceptBonusInfo journalInfo) {
        super(ID, journalInfo);
    }

}
