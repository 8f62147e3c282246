/*
 * Response message typed for an UpdatePaymentMethodAccountInfo payload under the
 * WEBAPI_UMSUpdatePaymentMethodAccountResponse id. Its only constructor passes a null payload to
 * DataResponseMessage, so no payload is set through construction here.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.UpdatePaymentMethodAccountInfo;

public class WEBAPI_UpdatePaymentMethodAccountResponse extends DataResponseMessage<UpdatePaymentMethodAccountInfo>{
    public static final long serialVersionUID = -8078771577012270228L;

    public static final Integer ID = MessagesEnum.WEBAPI_UMSUpdatePaymentMethodAccountResponse.getId();

    public WEBAPI_UpdatePaymentMethodAccountResponse() {
        super(ID, null);
    }
}
