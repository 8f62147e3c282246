/*
 * Error response message that wraps a GetPlayerRegulationStatusesError payload under its own id
 * from the messages enum. It is built either with the payload or with null data by the no-argument
 * constructor.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.core.messages.api.DataResponseMessage;
import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.ums.common.types.registration.response.GetPlayerRegulationStatusesError;

public class UMSGW_GetPlayerRegulationStatusesErrorResponse extends
    DataResponseMessage<GetPlayerRegulationStatusesError> {

  public static final long serialVersionUID = 1L;
  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerRegulationStatusesErrorResponse
      .getId();

  public UMSGW_GetPlayerRegulationStatusesErrorResponse(GetPlayerRegulationStatusesError data) {
    super(ID, data);
  }

  public UMSGW_GetPlayerRegulationStatusesErrorResponse() {
    super(ID, null);
  }

}
