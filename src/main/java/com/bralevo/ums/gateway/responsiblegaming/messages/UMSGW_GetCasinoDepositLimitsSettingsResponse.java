/*
 * Wraps a GetCasinoDepositLimitsSettingsInfo payload as the successful reply to a deposit-limit
 * settings lookup, tagged with its MessagesEnum id. The no-argument constructor leaves the payload
 * null.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetCasinoDepositLimitsSettingsInfo;

public class UMSGW_GetCasinoDepositLimitsSettingsResponse extends DataResponseMessage<GetCasinoDepositLimitsSettingsInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_GetCasinoDepositLimitsSettingsResponse.getId();

    public UMSGW_GetCasinoDepositLimitsSettingsResponse() {
        super(ID, null);
    }

    public UMSGW_GetCasinoDepositLimitsSettingsResponse(GetCasinoDepositLimitsSettingsInfo data) {
        super(ID, data);
    }
}
