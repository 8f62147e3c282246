/*
 * Response for the comp points to currency conversion, typed for a ComppointsIntoCurrencyInfo
 * payload. Its only constructor hands the base class this class's enum ID and a null payload.
 */
package com.bralevo.ums.gateway.comppoints.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.comppoints.response.ComppointsIntoCurrencyInfo;

public class CASHIER_ComppointsIntoCurrencyResponse extends DataResponseMessage<ComppointsIntoCurrencyInfo>{
    public static final long serialVersionUID = 677951866110647009L;
    public static final int ID = MessagesEnum.CASHIER_UMSComppointsIntoCurrencyResponse.getId();

    public CASHIER_ComppointsIntoCurrencyResponse() {
        super(ID, null);
    }

}
