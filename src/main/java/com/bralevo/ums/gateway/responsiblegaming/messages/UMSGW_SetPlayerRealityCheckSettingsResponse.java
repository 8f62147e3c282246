/*
 * Wraps a SetPlayerRealityCheckSettingsInfo as the data response for a reality-check update. The
 * message ID is taken from the enum constant UMSGW_UMSSetPlayerRealityCheckSettingsResponse.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetPlayerRealityCheckSettingsInfo;

public class UMSGW_SetPlayerRealityCheckSettingsResponse extends DataResponseMessage<SetPlayerRealityCheckSettingsInfo> {

    public static final long serialVersionUID = 1L;
    public static final Integer ID = MessagesEnum.UMSGW_UMSSetPlayerRealityCheckSettingsResponse.getId();

    public UMSGW_SetPlayerRealityCheckSettingsResponse(SetPlayerRealityCheckSettingsInfo realityCheckSettings) {
        super(ID, realityCheckSettings);
    }

    /**
     * Builds the response with a null payload and the same ID as the other constructor.
     */
    public UMSGW_SetPlayerRealityCheckSettingsResponse() {
        super(ID, null);
    }

}
