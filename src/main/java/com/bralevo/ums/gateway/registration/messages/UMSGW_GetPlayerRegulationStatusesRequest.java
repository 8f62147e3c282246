/*
 * Request message for player regulation statuses whose only field of its own is a history length,
 * held as a String. The getter comes from the request interface, the message id comes from the
 * messages enum, and the parent supplies the rest of the request state.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IGetPlayerRegulationStatusesRequest;

public class UMSGW_GetPlayerRegulationStatusesRequest extends AbstractCorrelationIdGalaxyRequest
    implements IGetPlayerRegulationStatusesRequest {

  public static final long serialVersionUID = 1L;

  public static final Integer ID = MessagesEnum.UMSGW_GetPlayerRegulationStatusesRequest.getId();

  /**
   * Kept as text, so this class neither parses it nor checks its range; it stays null until set.
   */
  public String historyLength;

  @Override
  public String getHistoryLength() {
    return historyLength;
  }

  public void setHistoryLength(String historyLength) {
    this.historyLength = historyLength;
  }

  public UMSGW_GetPlayerRegulationStatusesRequest() {
    super(ID, 0);
  }

  @Override
  public String toString() {
    // Prints historyLength, then nests the parent's string in brackets.
    return "UMSGW_GetPlayerRegulationStatusesRequest [historyLength=" + historyLength + ", [" + super.toString() + "]]";
  }
}
