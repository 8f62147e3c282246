/*
 * Error response message that wraps a RemovePlayerTagsError payload under the remove-tags error id
 * from the messages enum. It is built either with the payload or with a null one.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.RemovePlayerTagsError;

public class UMSGW_RemovePlayerTagsErrorResponse extends DataResponseMessage<RemovePlayerTagsError> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_UMSRemovePlayerTagsErrorResponse.getId();

  public UMSGW_RemovePlayerTagsErrorResponse(RemovePlayerTagsError data) {
    super(ID, data);
  }

  public UMSGW_RemovePlayerTagsErrorResponse() {
    super(ID, null);
  }

}
