/*
 * Wraps an AcceptPlayerRGLimitsInfo payload as the normal reply to an RG limits answer. Its
 * message ID is read from MessagesEnum when the class loads.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AcceptPlayerRGLimitsInfo;

/**
 * Response to the player's answer on pending RG limits
 *
 */
public class UMSGW_AcceptPlayerRGLimitsResponse extends DataResponseMessage<AcceptPlayerRGLimitsInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_AcceptPlayerRGLimitsResponse.getId();

    public UMSGW_AcceptPlayerRGLimitsResponse(AcceptPlayerRGLimitsInfo response) {
        super(ID, response);
    }

    /**
     * Default constructor
     */
    public UMSGW_AcceptPlayerRGLimitsResponse() {
        // Same ID but a null payload, so readers of a response built this way must handle null.
        super(ID, null);
    }

}
