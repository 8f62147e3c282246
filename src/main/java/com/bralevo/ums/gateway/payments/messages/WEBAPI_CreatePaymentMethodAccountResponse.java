/*
 * Success response for creating a payment method account, carrying CreatePaymentMethodAccountInfo
 * under its own response id.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.CreatePaymentMethodAccountInfo;

public class WEBAPI_CreatePaymentMethodAccountResponse extends DataResponseMessage<CreatePaymentMethodAccountInfo> {

	public static final long serialVersionUID = -2245200149399194883L;
	public static final Integer ID = MessagesEnum.WEBAPI_UMSCreatePaymentMethodAccountResponse.getId();

    public WEBAPI_CreatePaymentMethodAccountResponse() {
        // Starts with a null payload; the data constructor below fills it at creation.
        super(ID, null);
    }
	
	public WEBAPI_CreatePaymentMethodAccountResponse(CreatePaymentMethodAccountInfo data) {
        super(ID, data);
    }

}
