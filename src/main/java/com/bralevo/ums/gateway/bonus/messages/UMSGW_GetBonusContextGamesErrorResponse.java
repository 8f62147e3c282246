package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.GetBonusContextGamesError;

public class UMSGW_GetBonusContextGamesErrorResponse extends DataResponseMessage<GetBonusContextGamesError> {

    public static final long serialVersionUID = -5236043826724296605L;


    public static final Integer ID = MessagesEnum.UMSGW_UMSGetBonusContextGamesErrorResponse.getId();


    public UMSGW_GetBonusContextGamesErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetBonusContextGamesErrorResponse(GetBonusContextGamesError getBonusContextGamesError) {
        super(ID, getBonusContextGamesError);
    }

}
