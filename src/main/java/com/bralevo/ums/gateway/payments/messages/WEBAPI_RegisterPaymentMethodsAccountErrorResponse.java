/*
 * Error response for registering a payment method account: it wraps a
 * RegisterPaymentMethodsAccountError payload under the
 * WEBAPI_UMSPaymentRegisterPaymentMethodsAccountError id and gives both to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.RegisterPaymentMethodsAccountError;

public class WEBAPI_RegisterPaymentMethodsAccountErrorResponse extends DataResponseMessage<RegisterPaymentMethodsAccountError> {

    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable by
     * standard Java deserialization.
     */
    public static final long serialVersionUID = 2987364770524115728L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentRegisterPaymentMethodsAccountError.getId();

    public WEBAPI_RegisterPaymentMethodsAccountErrorResponse() {
        super(ID, null);
    }

    public WEBAPI_RegisterPaymentMethodsAccountErrorResponse(RegisterPaymentMethodsAccountError paymentMethodAccountError) {
        super(ID, paymentMethodAccountError);

    }

}
