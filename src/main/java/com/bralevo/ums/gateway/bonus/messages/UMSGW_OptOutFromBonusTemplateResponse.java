/*
 * Wraps an OptOutFromBonusTemplateInfo as the success response to an opt-out, with its message id
 * read from MessagesEnum when the class initializes. A response built with the no-argument
 * constructor has a null payload.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.OptOutFromBonusTemplateInfo;

public class UMSGW_OptOutFromBonusTemplateResponse extends DataResponseMessage<OptOutFromBonusTemplateInfo> {
    public static final long serialVersionUID = -9097355687582180499L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptOutFromBonusTemplateResponse.getId();

    public UMSGW_OptOutFromBonusTemplateResponse() {
        super(ID, null);
    }

    public UMSGW_OptOutFromBonusTemplateResponse(OptOutFromBonusTemplateInfo optOutToBonusTemplateInfo) {
        super(ID, optOutToBonusTemplateInfo);
    }
}
