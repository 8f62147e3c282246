package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusContextTagsError;

public class UMSGW_GetBonusContextTagsErrorResponse extends DataResponseMessage<GetBonusContextTagsError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_GetBonusContextTagsErrorResponse.getId();

    public UMSGW_GetBonusContextTagsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetBonusContextTagsErrorResponse(GetBonusContextTagsError getBonusContextTagsError) {
        super(ID, getBonusContextTagsError);
    }

}
