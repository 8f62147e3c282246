/*
 * Response message wrapping a RegisterPaymentMethodsAccountNoRedirectInfo payload under the
 * WEBAPI_UMSPaymentRegisterPaymentMethodsAccountNoRedirectResponse id; both constructors pass that
 * id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.RegisterPaymentMethodsAccountNoRedirectInfo;

public class WEBAPI_RegisterPaymentMethodsAccountNoRedirectResponse extends DataResponseMessage<RegisterPaymentMethodsAccountNoRedirectInfo>{
    public static final long serialVersionUID = 3676531239119206806L;

    /**
     * Read from the enum when the class initializes and shared by every instance.
     */
    public static final Integer ID = MessagesEnum.WEBAPI_UMSPaymentRegisterPaymentMethodsAccountNoRedirectResponse.getId();

    public WEBAPI_RegisterPaymentMethodsAccountNoRedirectResponse(RegisterPaymentMethodsAccountNoRedirectInfo data) {
        super(ID, data);
    }

    /**
     * Same id, with a null payload.
     */
    public WEBAPI_RegisterPaymentMethodsAccountNoRedirectResponse() {
        super(ID, null);
    }

}
