/*
 * Request message with no fields of its own. It passes the GetTNQuestions id from the messages
 * enum, plus 0, to the parent, and all other request state lives there.
 */
package com.bralevo.ums.gateway.registration.messages;

import com.bralevo.system.common.types.messages.MessagesEnum;
import com.bralevo.system.gateway.security.authentication.messages.galaxy.AbstractCorrelationIdGalaxyRequest;
import com.bralevo.ums.common.types.registration.requests.IGetTNQuestionsRequest;

public class UMSGW_GetTNQuestionsRequest extends AbstractCorrelationIdGalaxyRequest implements IGetTNQuestionsRequest {

  public static final long serialVersionUID = 1L;

  public static final Integer ID = MessagesEnum.UMSGW_GetTNQuestionsRequest.getId();

  public UMSGW_GetTNQuestionsRequest() {
    super(ID, 0);
  }

  @Override
  public String toString() {
    // The double brackets wrap the parent's string, since there are no local fields to list.
    return "UMSGW_GetTNQuestionsRequest [[" + super.toString() + "]]";
  }
}
