/*
 * Wraps a DocumentUploadStatusListenerError as the document upload status listener's error
 * response, tagged with its MessagesEnum ID. The no-argument constructor produces a null payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.DocumentUploadStatusListenerError;

public class UMSGW_DocumentUploadStatusListenerErrorResponse extends DataResponseMessage<DocumentUploadStatusListenerError> {

	public static final long serialVersionUID = 1L;
	public final static Integer ID = MessagesEnum.UMSGW_DocumentUploadStatusListenerErrorResponse.getId();

	public UMSGW_DocumentUploadStatusListenerErrorResponse(DocumentUploadStatusListenerError response) {
		super(ID, response);
	}

	public UMSGW_DocumentUploadStatusListenerErrorResponse() {
		super(ID, null);
	}
}
