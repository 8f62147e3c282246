/*
 * Message type whose id comes from MessagesEnum and whose data type is OGPBaseUmsError.
 */
package com.bralevo.middle.ums.message;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.galaxy.OGPBaseUmsError;
import com.bralevo.system.common.types.messages.MessagesEnum;

public final class GetIpInfoErrorResponse extends DataResponseMessage<OGPBaseUmsError> {

    public GetIpInfoErrorResponse() {
        // The id is read from the enum on each construction, and null is the second argument.
        super(MessagesEnum.UMSGW_GetIpInfoErrorResponse.getId(), null);
    }
}
