/*
 * Carries a CheckUsernameAvailabilityError as the payload of a response message tagged with the
 * UMSGW_UMSCheckUsernameAvailabilityErrorResponse id.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.CheckUsernameAvailabilityError;

public class UMSGW_CheckUsernameAvailabilityErrorResponse extends DataResponseMessage<CheckUsernameAvailabilityError> {

    public static final long serialVersionUID = 3720862434043755797L;
    
    /**
     * Declared as a primitive int, while the other message classes here hold their id as Integer.
     * The enum lookup runs once when the class loads.
     */
    public static final int ID = MessagesEnum.UMSGW_UMSCheckUsernameAvailabilityErrorResponse.getId();

    public UMSGW_CheckUsernameAvailabilityErrorResponse() {
        super(ID, null);
    }

    public UMSGW_CheckUsernameAvailabilityErrorResponse(CheckUsernameAvailabilityError data) {
        super(ID, data);
    }

}
