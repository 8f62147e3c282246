/*
 * Success response for the newer deposit limit request, carrying
 * SetPlayerDepositLimitGalaxyNewInfo under the MessagesEnum entry
 * UMSGW_UMSSetPlayerDepositLimitGalaxyNewResponse.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerDepositLimitGalaxyNewInfo;

public class UMSGW_SetPlayerDepositLimitGalaxyNewResponse extends DataResponseMessage<SetPlayerDepositLimitGalaxyNewInfo> {

    public static final long serialVersionUID = 6939273906368261755L;

    public final static Integer ID = MessagesEnum.UMSGW_UMSSetPlayerDepositLimitGalaxyNewResponse.getId();

    public UMSGW_SetPlayerDepositLimitGalaxyNewResponse() {
        super(ID, null);
    }

    /**
     * Passes the ID and the given payload to DataResponseMessage; the no-argument constructor
     * above passes null instead.
     */
    public UMSGW_SetPlayerDepositLimitGalaxyNewResponse(SetPlayerDepositLimitGalaxyNewInfo data) {
        super(ID, data);
    }
}
