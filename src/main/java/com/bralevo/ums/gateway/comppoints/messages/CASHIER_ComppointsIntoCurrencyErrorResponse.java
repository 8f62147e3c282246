/*
 * Error response for converting comp points into currency, wrapping a ComppointsIntoCurrencyError
 * payload under its own enum ID. The no-argument constructor passes a null payload, and the other
 * constructor passes the given error.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ComppointsIntoCurrencyError;

public class CASHIER_ComppointsIntoCurrencyErrorResponse extends DataResponseMessage<ComppointsIntoCurrencyError>{
    public static final long serialVersionUID = -547634497418622310L;
    public static final int ID = MessagesEnum.CASHIER_UMSComppointsIntoCurrencyErrorResponse.getId();

    public CASHIER_ComppointsIntoCurrencyErrorResponse() {
        super(ID,null);
    }

    public CASHIER_ComppointsIntoCurrencyErrorResponse(ComppointsIntoCurrencyError response) {
        super(ID,response);
    }
}
