/*
 * Response message that wraps a GetPlayerInfoInfo payload under the player-info response id from
 * the messages enum. One constructor takes the payload; the other builds the message with a null
 * payload.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerInfoInfo;

public class UMSGW_GetPlayerInfoResponse extends DataResponseMessage<GetPlayerInfoInfo> {

  public static final long    serialVersionUID = 2468389195857733699L;
  public static final Integer ID               = MessagesEnum.UMSGW_UMSGetPlayerInfoResponse
                                                   .getId();

  public UMSGW_GetPlayerInfoResponse(GetPlayerInfoInfo data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerInfoResponse() {
    super(ID, null);
  }

}
