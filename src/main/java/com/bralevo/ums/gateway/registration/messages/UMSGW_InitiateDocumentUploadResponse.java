/*
 * Response message that wraps an InitiateDocumentUploadInfo payload under the document-upload
 * response id from the messages enum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.InitiateDocumentUploadInfo;

public class UMSGW_InitiateDocumentUploadResponse extends DataResponseMessage<InitiateDocumentUploadInfo> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_InitiateDocumentUploadResponse.getId();

  public UMSGW_InitiateDocumentUploadResponse(InitiateDocumentUploadInfo data) {
    super(ID, data);
  }

  public UMSGW_InitiateDocumentUploadResponse() {
    super(ID, null);
  }

}
