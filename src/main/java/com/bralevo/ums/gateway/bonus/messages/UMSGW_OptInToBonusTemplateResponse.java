/*
 * Wraps an OptInToBonusTemplateInfo as the success response to an opt-in, with its message id read
 * from MessagesEnum when the class initializes. A response built with the no-argument constructor
 * has a null payload.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.OptInToBonusTemplateInfo;

public class UMSGW_OptInToBonusTemplateResponse extends DataResponseMessage<OptInToBonusTemplateInfo> {
    public static final long serialVersionUID = 5477166153716660358L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptInToBonusTemplateResponse.getId();

    public UMSGW_OptInToBonusTemplateResponse() {
        super(ID, null);
    }

    public UMSGW_OptInToBonusTemplateResponse(OptInToBonusTemplateInfo optInToBonusTemplateInfo) {
        super(ID, optInToBonusTemplateInfo);
    }
}
