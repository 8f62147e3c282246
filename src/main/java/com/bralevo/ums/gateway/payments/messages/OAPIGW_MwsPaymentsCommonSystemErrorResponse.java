/*
 * Error response carrying a MwsPaymentsCommonSystemError under the ID that MessagesEnum gives the
 * OAPIGW common system error entry; both constructors use that same ID.
 */
package com.bralevo.ums.gateway.payments.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.payments.response.MwsPaymentsCommonSystemError;

public class OAPIGW_MwsPaymentsCommonSystemErrorResponse extends DataResponseMessage<MwsPaymentsCommonSystemError> {
    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.OAPIGW_UMS_MWS_PaymentsCommonSystemErrorResponse.getId();

    /**
     * Leaves the error payload null, for callers that build the message empty.
     */
    public OAPIGW_MwsPaymentsCommonSystemErrorResponse() {
        super(ID, null);
    }

    public OAPIGW_MwsPaymentsCommonSystemErrorResponse(MwsPaymentsCommonSystemError error) {
        super(ID, error);
    }
}
