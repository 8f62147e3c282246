/*
 * Response message that wraps a GetTNQuestionsInfo payload under its response id from the messages
 * enum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetTNQuestionsInfo;

public class UMSGW_GetTNQuestionsResponse extends DataResponseMessage<GetTNQuestionsInfo> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetTNQuestionsResponse.getId();

  public UMSGW_GetTNQuestionsResponse(GetTNQuestionsInfo data) {
    super(ID, data);
  }

  public UMSGW_GetTNQuestionsResponse() {
    super(ID, null);
  }

}
