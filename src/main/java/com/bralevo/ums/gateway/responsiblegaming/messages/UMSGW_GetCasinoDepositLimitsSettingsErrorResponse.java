/*
 * Wraps a GetCasinoDepositLimitsSettingsError payload in a response message tagged with its
 * MessagesEnum id, so a failed lookup of a casino's deposit-limit settings can be reported back.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetCasinoDepositLimitsSettingsError;

public class UMSGW_GetCasinoDepositLimitsSettingsErrorResponse extends DataResponseMessage<GetCasinoDepositLimitsSettingsError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_GetCasinoDepositLimitsSettingsErrorResponse.getId();

    /**
     * The no-argument form passes null as the payload.
     */
    public UMSGW_GetCasinoDepositLimitsSettingsErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetCasinoDepositLimitsSettingsErrorResponse(GetCasinoDepositLimitsSettingsError data) {
        super(ID, data);
    }
}
