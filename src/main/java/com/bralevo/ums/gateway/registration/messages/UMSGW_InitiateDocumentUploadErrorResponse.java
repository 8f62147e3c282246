/*
 * Error response message that wraps an InitiateDocumentUploadError payload under its id from the
 * messages enum. It is built either with the payload or with a null one.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.InitiateDocumentUploadError;

public class UMSGW_InitiateDocumentUploadErrorResponse extends
    DataResponseMessage<InitiateDocumentUploadError> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_InitiateDocumentUploadErrorResponse.getId();

  public UMSGW_InitiateDocumentUploadErrorResponse(InitiateDocumentUploadError data) {
    super(ID, data);
  }

  public UMSGW_InitiateDocumentUploadErrorResponse() {
    super(ID, null);
  }

}
