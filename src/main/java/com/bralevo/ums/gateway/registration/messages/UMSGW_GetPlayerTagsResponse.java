/*
 * Response message that wraps a GetPlayerTagsInfo payload under the player-tags response id from
 * the messages enum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerTagsInfo;

public class UMSGW_GetPlayerTagsResponse extends DataResponseMessage<GetPlayerTagsInfo> {

  public static final long    serialVersionUID = 527667240119500143L;
  public static final Integer ID               = MessagesEnum.UMSGW_UMSGetPlayerTagsResponse.getId();

  public UMSGW_GetPlayerTagsResponse(GetPlayerTagsInfo data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerTagsResponse() {
    super(ID, null);
  }

}
