/*
 * Response message whose payload is a SetUploadedDocumentUrlInfo, tagged with its MessagesEnum id;
 * both constructors pass that id to DataResponseMessage.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.SetUploadedDocumentUrlInfo;

public class UMSGW_SetUploadedDocumentUrlResponse extends DataResponseMessage<SetUploadedDocumentUrlInfo> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_SetUploadedDocumentUrlResponse.getId();

    public UMSGW_SetUploadedDocumentUrlResponse() {
        // Passes null as the payload; the other constructor forwards its argument.
        super(ID, null);
    }
    
    public UMSGW_SetUploadedDocumentUrlResponse(SetUploadedDocumentUrlInfo payload) {
        super(ID, payload);
    }

}
