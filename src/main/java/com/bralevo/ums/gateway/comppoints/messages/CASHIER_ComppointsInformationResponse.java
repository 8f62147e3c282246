/*
 * Response for comp points information that wraps a ComppointsInformationInfo payload under its
 * enum ID. The no-argument constructor passes a null payload, and the second constructor passes
 * the given info.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ComppointsInformationInfo;

public class CASHIER_ComppointsInformationResponse extends DataResponseMessage<ComppointsInformationInfo>{
    public static final long serialVersionUID = -7962784873177701860L;
    public static final int ID = MessagesEnum.CASHIER_UMSComppointsInformationResponse.getId();

    public CASHIER_ComppointsInformationResponse() {
        super(ID, null);
    }

    public CASHIER_ComppointsInformationResponse(ComppointsInformationInfo response) {
        super(ID, response);
    }
}
