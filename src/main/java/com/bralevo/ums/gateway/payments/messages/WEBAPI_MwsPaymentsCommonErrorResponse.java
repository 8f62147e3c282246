/*
 * Response message wrapping an MwsPaymentsCommonError payload under the
 * WEBAPI_UMS_MWS_PaymentsCommonErrorResponse id, which both constructors pass to
 * DataResponseMessage.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.MwsPaymentsCommonError;

public class WEBAPI_MwsPaymentsCommonErrorResponse extends DataResponseMessage<MwsPaymentsCommonError> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.WEBAPI_UMS_MWS_PaymentsCommonErrorResponse.getId();

    /**
     * No-argument form: same id and a null payload, so no error details are carried.
     */
    public WEBAPI_MwsPaymentsCommonErrorResponse() {
        super(ID, null);
    }

    public WEBAPI_MwsPaymentsCommonErrorResponse(MwsPaymentsCommonError paymentMethodAccountError) {
        super(ID, paymentMethodAccountError);

    }

}
