/*
 * Wraps an OptInToBonusTemplateError as a gateway response message, tagged with the id read from
 * MessagesEnum when the class initializes. The no-argument constructor leaves the payload null,
 * and the other one carries the given error.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.OptInToBonusTemplateError;

public class UMSGW_OptInToBonusTemplateErrorResponse extends DataResponseMessage <OptInToBonusTemplateError>{
    public static final long serialVersionUID = -3218535428264502363L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptInToBonusTemplateErrorResponse.getId();

    public UMSGW_OptInToBonusTemplateErrorResponse() {
        super(ID, null);
    }

    public UMSGW_OptInToBonusTemplateErrorResponse(OptInToBonusTemplateError errorObj) {
        super(ID, errorObj);
    }
}
