/*
 * Error response for updating a payment method account: an UpdatePaymentMethodAccountError payload
 * travels under the WEBAPI_UMSUpdatePaymentMethodAccountErrorResponse id, and both constructors
 * pass the id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.UpdatePaymentMethodAccountError;

public class WEBAPI_UpdatePaymentMethodAccountErrorResponse extends DataResponseMessage<UpdatePaymentMethodAccountError>{
    public static final long serialVersionUID = -1571835091185824727L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSUpdatePaymentMethodAccountErrorResponse.getId();

    /**
     * Produces the message with no payload; use the other constructor to attach error details.
     */
    public WEBAPI_UpdatePaymentMethodAccountErrorResponse() {
        super(ID, null);
    }

    public WEBAPI_UpdatePaymentMethodAccountErrorResponse(UpdatePaymentMethodAccountError data) {
        super(ID, data);
    }
}
