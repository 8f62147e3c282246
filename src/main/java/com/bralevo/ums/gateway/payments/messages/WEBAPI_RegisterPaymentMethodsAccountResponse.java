/*
 * Response message wrapping a RegisterPaymentMethodsAccountInfo payload under the
 * WEBAPI_UMSPaymentRegisterPaymentMethodsAccountResponse id from MessagesEnum; each constructor
 * hands that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.RegisterPaymentMethodsAccountInfo;

public class WEBAPI_RegisterPaymentMethodsAccountResponse extends DataResponseMessage<RegisterPaymentMethodsAccountInfo>{
    public static final long serialVersionUID = 3676532969119206806L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentRegisterPaymentMethodsAccountResponse.getId();

    public WEBAPI_RegisterPaymentMethodsAccountResponse(RegisterPaymentMethodsAccountInfo data) {
        super(ID, data);
    }

    /**
     * Uses the same id with a null payload, leaving the response without registration info.
     */
    public WEBAPI_RegisterPaymentMethodsAccountResponse() {
        super(ID, null);
    }
}
