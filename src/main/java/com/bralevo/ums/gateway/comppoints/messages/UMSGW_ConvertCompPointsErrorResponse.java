/*
 * Error response for comp points conversion that wraps a ConvertCompPointsError payload under its
 * enum ID. The no-argument constructor passes a null payload, and the other constructor passes the
 * given error object.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ConvertCompPointsError;

public class UMSGW_ConvertCompPointsErrorResponse extends DataResponseMessage<ConvertCompPointsError> {
    public static final long serialVersionUID = 1L;
    public static final int ID = MessagesEnum.UMSGW_ConvertCompPointsErrorResponse.getId();

    public UMSGW_ConvertCompPointsErrorResponse(){
        super(ID, null);
    }

    public UMSGW_ConvertCompPointsErrorResponse(ConvertCompPointsError response){
        super(ID, response);
    }

}
