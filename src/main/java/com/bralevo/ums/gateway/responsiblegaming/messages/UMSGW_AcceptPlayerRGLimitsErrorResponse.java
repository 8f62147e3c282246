/*
 * Wraps an AcceptPlayerRGLimitsError payload as an error reply to an RG limits answer. Its
 * MessagesEnum message ID is separate from the one the normal response uses.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.AcceptPlayerRGLimitsError;

/**
 *
 * Accept Player RG Limits error response
 *
 */
public class UMSGW_AcceptPlayerRGLimitsErrorResponse extends DataResponseMessage<AcceptPlayerRGLimitsError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_AcceptPlayerRGLimitsErrorResponse.getId();

    public UMSGW_AcceptPlayerRGLimitsErrorResponse(AcceptPlayerRGLimitsError response) {
        super(ID, response);
    }

    /**
     * Default constructor
     */
    public UMSGW_AcceptPlayerRGLimitsErrorResponse() {
        // Keeps the ID but starts with a null payload, which readers must handle.
        super(ID, null);
    }

}
