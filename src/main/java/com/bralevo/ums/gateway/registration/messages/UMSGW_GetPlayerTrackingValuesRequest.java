/*
 * Request message for player tracking values that adds no fields of its own. Everything it carries
 * comes from the parent, which is built from this type's enum id and 0.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IGetPlayerTrackingValuesRequest;

public class UMSGW_GetPlayerTrackingValuesRequest extends AbstractCorrelationIdGalaxyRequest
    implements IGetPlayerTrackingValuesRequest {

  public static final long serialVersionUID = 1L;

  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerTrackingValuesRequest.getId();

  public UMSGW_GetPlayerTrackingValuesRequest() {
    super(ID, 0);
  }

  @Override
  public String toString() {
    // Output is the class name with the parent's string in brackets, since there are no local
    // fields to show.
    return "UMSGW_GetPlayerTrackingValuesRequest [" + super.toString() + "]";
  }
}
