/*
 * Wraps a RemoveBonusError as the gateway's error response to a bonus removal, tagged with the
 * MessagesEnum id. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.bonus.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.bonus.response.RemoveBonusError;

public class UMSGW_RemoveBonusErrorResponse extends DataResponseMessage<RemoveBonusError> {
    public static final long serialVersionUID = 1738493563825438555L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSRemoveBonusErrorResponse.getId();

    public UMSGW_RemoveBonusErrorResponse(RemoveBonusError removeBonusErrorInfo) {
        super(ID, removeBonusErrorInfo);
    }
    public UMSGW_RemoveBonusErrorResponse() {
        super(ID, null);
    }
}
