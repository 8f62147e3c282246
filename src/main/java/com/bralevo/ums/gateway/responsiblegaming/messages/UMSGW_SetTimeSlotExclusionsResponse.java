/*
 * Response message whose payload is a SetTimeSlotExclusionsInfo, tagged with its MessagesEnum id;
 * both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetTimeSlotExclusionsInfo;

public class UMSGW_SetTimeSlotExclusionsResponse extends DataResponseMessage<SetTimeSlotExclusionsInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetTimeSlotExclusionsResponse.getId();

    public UMSGW_SetTimeSlotExclusionsResponse() {
        // Passes null as the payload; the other constructor forwards its argument.
        super(ID, null);
    }
    
    public UMSGW_SetTimeSlotExclusionsResponse(SetTimeSlotExclusionsInfo payload) {
        super(ID, payload);
    }

}
