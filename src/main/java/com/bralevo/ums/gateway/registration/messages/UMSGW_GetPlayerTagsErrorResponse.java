/*
 * Error response message that wraps a GetPlayerTagsError payload under the player-tags error id
 * from the messages enum. It is built either with the payload or with a null one.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerTagsError;

public class UMSGW_GetPlayerTagsErrorResponse extends DataResponseMessage<GetPlayerTagsError> {

  public static final long    serialVersionUID = 5776672401195260144L;
  public static final Integer ID               = MessagesEnum.UMSGW_UMSGetPlayerTagsErrorResponse.getId();

  public UMSGW_GetPlayerTagsErrorResponse(GetPlayerTagsError data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerTagsErrorResponse() {
    super(ID, null);
  }

}
