/*
 * Response message that wraps a GetPlayerRegulationStatusesInfo payload under the
 * regulation-statuses response id from the messages enum. The no-argument constructor leaves the
 * payload null.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerRegulationStatusesInfo;

public class UMSGW_GetPlayerRegulationStatusesResponse extends DataResponseMessage<GetPlayerRegulationStatusesInfo> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerRegulationStatusesResponse.getId();

  public UMSGW_GetPlayerRegulationStatusesResponse(GetPlayerRegulationStatusesInfo data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerRegulationStatusesResponse() {
    super(ID, null);
  }

}
