/*
 * Carries a CheckUsernameAvailabilityInfo as the payload of a response message tagged with the
 * UMSGW_UMSCheckUsernameAvailabilityResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CheckUsernameAvailabilityInfo;

public class UMSGW_CheckUsernameAvailabilityResponse extends DataResponseMessage<CheckUsernameAvailabilityInfo> {
    public static final long serialVersionUID = -2656178442791463831L;
    /**
     * Looked up once when the class loads. Both constructors hand this same id to
     * DataResponseMessage, the empty one with a null payload.
     */
    public static final Integer ID = MessagesEnum.UMSGW_UMSCheckUsernameAvailabilityResponse.getId();

    public UMSGW_CheckUsernameAvailabilityResponse() {
        super(ID, null);
    }

    public UMSGW_CheckUsernameAvailabilityResponse(CheckUsernameAvailabilityInfo data) {
        super(ID, data);
    }

}
