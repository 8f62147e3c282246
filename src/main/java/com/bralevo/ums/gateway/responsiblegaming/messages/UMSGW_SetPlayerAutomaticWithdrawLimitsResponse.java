/*
 * Success response for the automatic withdraw limits request, carrying
 * SetPlayerAutomaticWithdrawLimitsInfo; the ID comes from MessagesEnum when the class loads and
 * goes with the payload to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerAutomaticWithdrawLimitsInfo;

public class UMSGW_SetPlayerAutomaticWithdrawLimitsResponse extends DataResponseMessage<SetPlayerAutomaticWithdrawLimitsInfo> {

    public static final long serialVersionUID = 1507960987464400102L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerAutomaticWithdrawLimitsResponse.getId();

    public UMSGW_SetPlayerAutomaticWithdrawLimitsResponse() {
        // Builds the message with a null payload.
        super(ID, null);
    }

    public UMSGW_SetPlayerAutomaticWithdrawLimitsResponse(SetPlayerAutomaticWithdrawLimitsInfo data) {
        super(ID, data);
    }
}
