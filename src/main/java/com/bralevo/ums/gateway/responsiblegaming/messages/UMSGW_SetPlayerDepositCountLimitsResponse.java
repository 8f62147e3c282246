/*
 * Success response for deposit count limit changes, carrying SetPlayerDepositCountLimitsInfo; the
 * constructors pass the MessagesEnum ID and the payload, or null, to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerDepositCountLimitsInfo;

public class UMSGW_SetPlayerDepositCountLimitsResponse extends DataResponseMessage<SetPlayerDepositCountLimitsInfo> {

    public static final long serialVersionUID = 1L;

    /**
     * Same for all instances, fixed when the class is initialized.
     */
    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerDepositCountLimitsResponse.getId();

    public UMSGW_SetPlayerDepositCountLimitsResponse() {
        super(ID, null);
    }

    public UMSGW_SetPlayerDepositCountLimitsResponse(SetPlayerDepositCountLimitsInfo data) {
        super(ID, data);
    }
}
