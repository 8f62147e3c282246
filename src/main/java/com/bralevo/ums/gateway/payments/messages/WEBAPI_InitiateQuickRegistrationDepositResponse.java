/*
 * Response message that wraps an InitiateQuickRegistrationDepositInfo payload under the
 * WEBAPI_UMS_InitiateQuickRegistrationDepositResponse id from MessagesEnum, handing id and payload
 * to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.InitiateQuickRegistrationDepositInfo;

public class WEBAPI_InitiateQuickRegistrationDepositResponse extends DataResponseMessage<InitiateQuickRegistrationDepositInfo>{
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.WEBAPI_UMS_InitiateQuickRegistrationDepositResponse.getId();

    /**
     * Builds the message with the same id and a null payload.
     */
    public WEBAPI_InitiateQuickRegistrationDepositResponse() {
        super(ID, null);
    }

    /**
     * The parameter is the deposit info payload, passed through to the base class as is.
     */
    public WEBAPI_InitiateQuickRegistrationDepositResponse(InitiateQuickRegistrationDepositInfo paymentMethodAccountError) {
        super(ID, paymentMethodAccountError);

    }

}
