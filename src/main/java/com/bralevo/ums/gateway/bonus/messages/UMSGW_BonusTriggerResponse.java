package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.BonusTriggerInfo;

public class UMSGW_BonusTriggerResponse extends DataResponseMessage<BonusTriggerInfo> {

    public static final long serialVersionUID = -5653350207763028039L;

    public static final Integer ID = MessagesEnum.UMSGW_UMSBonusTriggerResponse.getId();

    public UMSGW_BonusTriggerResponse() {
        super(ID, null);
    }

    public UMSGW_BonusTriggerResponse(BonusTriggerInfo journalInfo) {
        super(ID, journalInfo);
    }

}
