/*
 * Wraps an OptOutFromBonusTemplateError as a gateway response message, with its id taken from
 * MessagesEnum when the class initializes. The no-argument constructor leaves the payload null,
 * and the other one carries the given error.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.OptOutFromBonusTemplateError;

public class UMSGW_OptOutFromBonusTemplateErrorResponse extends DataResponseMessage<OptOutFromBonusTemplateError> {
    public static final long serialVersionUID = -7014208151942561164L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSOptOutFromBonusTemplateErrorResponse.getId();

    public UMSGW_OptOutFromBonusTemplateErrorResponse() {
        super(ID, null);
    }

    public UMSGW_OptOutFromBonusTemplateErrorResponse(OptOutFromBonusTemplateError errorObj) {
        super(ID, errorObj);
    }
}
