/*
 * Error response for the comp points information call that wraps a ComppointsInformationError
 * payload under its enum ID. The no-argument constructor passes a null payload, and the other
 * passes the given error object.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ComppointsInformationError;

public class CASHIER_ComppointsInformationErrorResponse extends DataResponseMessage<ComppointsInformationError> {
    public static final long serialVersionUID = 3510329387790827798L;
    public static final int ID = MessagesEnum.CASHIER_UMSComppointsInformationErrorResponse.getId();

    public CASHIER_ComppointsInformationErrorResponse() {
        super(ID, null);
    }

    public CASHIER_ComppointsInformationErrorResponse(ComppointsInformationError response) {
        super(ID, response);
    }
}
