/*
 * Response message whose payload is a SetUploadedDocumentUrlError, tagged with its own
 * MessagesEnum id; both constructors give that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetUploadedDocumentUrlError;

public class UMSGW_SetUploadedDocumentUrlErrorResponse extends DataResponseMessage<SetUploadedDocumentUrlError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetUploadedDocumentUrlErrorResponse.getId();

    public UMSGW_SetUploadedDocumentUrlErrorResponse() {
        // Passes null as the payload; the one-argument constructor attaches the error object
        // instead.
        super(ID, null);
    }
    
    public UMSGW_SetUploadedDocumentUrlErrorResponse(SetUploadedDocumentUrlError payload) {
        super(ID, payload);
    }

}
