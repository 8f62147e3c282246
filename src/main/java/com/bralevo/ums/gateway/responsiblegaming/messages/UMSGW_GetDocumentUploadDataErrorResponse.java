/*
 * Wraps a GetDocumentUploadDataError payload in a response message tagged with its MessagesEnum
 * id, so a failed document-upload-data request can be reported back.
 */
package com.bralevo.ums.gateway.responsiblegaming.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.responsiblegaming.response.GetDocumentUploadDataError;

public class UMSGW_GetDocumentUploadDataErrorResponse extends DataResponseMessage<GetDocumentUploadDataError> {

    public static final long serialVersionUID = 1L;

    public static final Integer ID = MessagesEnum.UMSGW_GetDocumentUploadDataErrorResponse.getId();

    /**
     * The no-argument form passes null as the payload.
     */
    public UMSGW_GetDocumentUploadDataErrorResponse() {
        super(ID, null);
    }

    public UMSGW_GetDocumentUploadDataErrorResponse(GetDocumentUploadDataError data) {
        super(ID, data);
    }
}
