/*
 * Wraps a CreatePaymentMethodAccountError payload in a data response under the
 * create-payment-method-account error id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.CreatePaymentMethodAccountError;

public class WEBAPI_CreatePaymentMethodAccountErrorResponse extends DataResponseMessage<CreatePaymentMethodAccountError> {

	public static final long serialVersionUID = 4676288741233832099L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSCreatePaymentMethodAccountErrorResponse.getId();

    public WEBAPI_CreatePaymentMethodAccountErrorResponse() {
        // Leaves the payload null; the other constructor attaches the error details when they are
        // known.
        super(ID, null);
    }
	
	public WEBAPI_CreatePaymentMethodAccountErrorResponse(CreatePaymentMethodAccountError data) {
        super(ID, data);
    }

}
