/*
 * Error response message that wraps a GetPlayerTrackingValuesError payload under its id from the
 * messages enum. It is built either with the payload or with a null one.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerTrackingValuesError;

public class UMSGW_GetPlayerTrackingValuesErrorResponse extends
    DataResponseMessage<GetPlayerTrackingValuesError> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerTrackingValuesErrorResponse
      .getId();

  public UMSGW_GetPlayerTrackingValuesErrorResponse(GetPlayerTrackingValuesError data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerTrackingValuesErrorResponse() {
    super(ID, null);
  }

}
