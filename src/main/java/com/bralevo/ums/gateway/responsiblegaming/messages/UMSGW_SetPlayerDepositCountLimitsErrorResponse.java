/*
 * Error response for deposit count limit changes, carrying SetPlayerDepositCountLimitsError under
 * the ID that MessagesEnum gives it.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerDepositCountLimitsError;

public class UMSGW_SetPlayerDepositCountLimitsErrorResponse extends DataResponseMessage<SetPlayerDepositCountLimitsError> {
    public static final long serialVersionUID = 1L;

    public final static Integer ID = MessagesEnum.UMSGW_SetPlayerDepositCountLimitsErrorResponse.getId();

    public UMSGW_SetPlayerDepositCountLimitsErrorResponse() {
        super(ID, null);
    }

    /**
     * Hands the ID and the given error object to DataResponseMessage without any check, so a null
     * argument gives the same result as the no-argument constructor.
     */
    public UMSGW_SetPlayerDepositCountLimitsErrorResponse(SetPlayerDepositCountLimitsError data) {
        super(ID, data);
    }
}
