/*
 * Error response message that wraps a GetTNQuestionsError payload under its id from the messages
 * enum. It is built either with the payload or with a null one.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetTNQuestionsError;

public class UMSGW_GetTNQuestionsErrorResponse extends DataResponseMessage<GetTNQuestionsError> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetTNQuestionsErrorResponse.getId();

  public UMSGW_GetTNQuestionsErrorResponse(GetTNQuestionsError data) {
    super(ID, data);
  }

  public UMSGW_GetTNQuestionsErrorResponse() {
    super(ID, null);
  }

}
