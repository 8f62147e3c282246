/*
 * Response message that wraps a GetPlayerTrackingValuesInfo payload under the tracking-values
 * response id from the messages enum. The no-argument constructor leaves the payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerTrackingValuesInfo;

public class UMSGW_GetPlayerTrackingValuesResponse
    extends DataResponseMessage<GetPlayerTrackingValuesInfo> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerTrackingValuesResponse.getId();

  public UMSGW_GetPlayerTrackingValuesResponse(GetPlayerTrackingValuesInfo data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerTrackingValuesResponse() {
    super(ID, null);
  }
}
